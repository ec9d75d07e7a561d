// Stand-in for WorkManager's Processor: only the members the app's code names.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Processor {
    public static final String TAG = "Processor";

    public final Object lock = new Object();
    public final Set<String> cancelledIds = new HashSet<>();
    public final Map<String, WorkerWrapper> foregroundWorkers = new HashMap<>();
    public final Map<String, WorkerWrapper> enqueuedWorkers = new HashMap<>();

    /** Interrupts the worker of the given work, if any; true when there was one. */
    public static boolean interrupt(String id, WorkerWrapper wrapper) {
        if (wrapper == null) {
            return false;
        }
        wrapper.interrupt();
        return true;
    }

    /** Starts the work with the id; false when it is running already. */
    public boolean startWork(String id, StartExtras extras) {
        return false;
    }

    public void stopForeground() {
    }
}
