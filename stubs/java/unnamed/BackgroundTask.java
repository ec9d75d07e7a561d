// Stand-in for a library's background task: only the members the app's kind-switch classes call.
package unnamed;

public interface BackgroundTask {
    void execute();
}
