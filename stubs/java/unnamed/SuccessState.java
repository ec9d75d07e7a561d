// Stand-in for WorkManager's Operation.State.SUCCESS.
package unnamed;

public class SuccessState extends EventLoggerFactory {
    @Override
    public String toString() {
        return "SUCCESS";
    }
}
