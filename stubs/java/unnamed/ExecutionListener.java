// Stand-in for WorkManager's Scheduler (cancel): only the member the app's code names.
package unnamed;

public interface ExecutionListener {
    void cancel(String workSpecId);
}
