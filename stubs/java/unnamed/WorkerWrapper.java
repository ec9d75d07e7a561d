// Stand-in for WorkManager's WorkerWrapper: only the members the app's code names.
package unnamed;

public class WorkerWrapper {
    public static final String TAG = "WorkerWrapper";

    public final RuleContext workSpec = new RuleContext();
    public volatile boolean interrupted;
    public final Worker worker = new Worker();
    /** What the worker's startWork gave. */
    public ResultFuture innerFuture;
    public WorkResult result;

    /** Stores the outcome and tells the scheduler. */
    public void onWorkFinished() {
    }

    /** The app's piece of work. */
    public static class Worker {
        public ResultFuture startWork() {
            return new ResultFuture();
        }
    }

    public void interrupt() {
        interrupted = true;
    }
}
