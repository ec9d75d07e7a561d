// Stand-in for WorkManager's Operation.State.FAILURE: carries the failure.
package unnamed;

public class FailureWrapper extends EventLoggerFactory {
    public final Throwable error;

    public FailureWrapper(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "FAILURE (" + (error != null ? error.getMessage() : null) + ")";
    }
}
