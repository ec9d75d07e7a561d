// Stand-in for the ads SDK's background callable: only the members the app's kind-switch classes call.
package unnamed;

public interface BackgroundCall {
    Object call() throws Exception;
}
