// Stand-in for WorkManager's constraint tracking scheduler: only the members the app's kind-switch classes call.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConstraintWatcher {
    public final Object lock = new Object();
    public final Map specsById = new HashMap();
    public final List trackedSpecs = new ArrayList();
    public final Tracker constraintsTracker = new Tracker();

    public static class Tracker {
        /** Tracks the constraints of exactly these specs. */
        public void replace(List specs) {
        }
    }
}
