// Stand-in for WorkManager's Operation.State.IN_PROGRESS.
package unnamed;

public class PendingState extends EventLoggerFactory {
    @Override
    public String toString() {
        return "IN_PROGRESS";
    }
}
