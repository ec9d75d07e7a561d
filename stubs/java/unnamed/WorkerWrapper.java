// Stand-in for WorkManager's WorkerWrapper: only the members the app's code names.
package unnamed;

public class WorkerWrapper {
    public static final String TAG = "WorkerWrapper";

    public final WorkSpec workSpec = new WorkSpec();
    public volatile boolean interrupted;

    public void interrupt() {
        interrupted = true;
    }

    /** The stored description of a piece of work. */
    public static class WorkSpec {
        public String workerClassName;
    }
}
