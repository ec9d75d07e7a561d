// Stand-in for WorkManager's processor: only the members the app's kind-switch classes call.
package unnamed;

public class TaskProcessor {
    /** Runs the request on the processor; the stand-in does no work. */
    public static void handle(TaskProcessor processor, TaskRequest request) {
    }
}
