// Stand-in for WorkManager's Data: only the member the app's code names.
package unnamed;

public final class WorkData {
    public static final String TAG = "Data";

    private WorkData() {
    }
}
