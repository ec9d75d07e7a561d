// Stand-in for the crash reporting library's rate-limited report queue: only the members the app's kind-switch classes call.
package unnamed;

public class RetryingSender {
    public final RetryState retryState = new RetryState();
    public double ratePerMinute = 1.0;
    public double backoffBase = 1.0;

    /** How many reports in a row were sent without waiting. */
    public double attemptCount() {
        return 0.0;
    }

    /** Sends the report; the handle hears the outcome. */
    public void send(QueuedEvent event, CompletionHandle handle) {
    }

    public static class RetryState {
        /** An AtomicInteger. */
        public Object counter = new java.util.concurrent.atomic.AtomicInteger();
    }
}
