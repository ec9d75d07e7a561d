// Stand-in for the ads SDK's background executor holder: only the member the app's code names.
package unnamed;

import java.util.concurrent.Callable;

public class BackgroundWorker {
    public final Executor executor = new Executor();

    /** Runs a callable at once and gives its result as a finished task. */
    public static class Executor {
        public Task5 submit(Callable callable) {
            Task5 task = new Task5();
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
            return task;
        }
    }
}
