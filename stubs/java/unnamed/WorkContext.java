// Stand-in for WorkManager's WorkManagerImpl: only the members the app's code names.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public class WorkContext {
    public WorkDatabase workDatabase;
    public Processor processor = new Processor();
    /** The schedulers told about cancelled work (ExecutionListener). */
    public final List listeners = new ArrayList();

    private static WorkContext instance;

    /** The one instance. */
    public static synchronized WorkContext getInstance(android.content.Context context) {
        if (instance == null) {
            instance = new WorkContext();
        }
        return instance;
    }
}
