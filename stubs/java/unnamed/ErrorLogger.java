// Stand-in for a library's failure callback: only the members the app's kind-switch classes call.
package unnamed;

public interface ErrorLogger {
    void onFailure(Throwable error);
}
