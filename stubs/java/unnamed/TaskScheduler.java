// Stand-in for OkHttp's task runner (also the measurement scheduler a client-side call checks): only the members the app's kind-switch classes call.
package unnamed;

public class TaskScheduler {
    public static final TaskScheduler shared = new TaskScheduler();

    public void verifyThread() {
    }
}
