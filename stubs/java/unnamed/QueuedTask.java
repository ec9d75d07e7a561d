// Stand-in for OkHttp's Task: only the members the app's kind-switch classes call.
package unnamed;

public abstract class QueuedTask {
    public TaskRecord record;

    public abstract void run();
}
