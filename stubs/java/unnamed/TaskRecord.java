// Stand-in for OkHttp's TaskQueue: only the members the app's kind-switch classes call.
package unnamed;

public class TaskRecord {
    public TaskExecutor executor;
}
