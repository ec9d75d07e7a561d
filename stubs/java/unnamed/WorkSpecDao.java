// Stand-in for WorkManager's WorkSpecDao: only the members the app's code names.
package unnamed;

public interface WorkSpecDao {
    int getState(String id);

    void setState(int state, String id);

    default WorkSpecEntry getWorkSpec(String id) {
        return null;
    }
}
