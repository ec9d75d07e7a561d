// Stand-in for a library's result dispatcher: only the members the app's kind-switch classes call.
package unnamed;

public interface ResultDispatcher {
    void dispatchResult(Object result);
}
