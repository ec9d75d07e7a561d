// Stand-in for the crash reporting SDK's controller: the app does not report crashes; only the members the app's code names.
package unnamed;

public class CrashReporter {
    /** The measurement connector; never set in this build. */
    public Object measurement;
    public final Executor executor = new Executor();

    /** Runs report tasks: here at once, on the calling thread. */
    public static class Executor {
        public Task5 submitTask(Runnable task) {
            Task5 result = new Task5();
            try {
                task.run();
                result.setResult(null);
            } catch (Exception e) {
                result.setException(e);
            }
            return result;
        }
    }
}
