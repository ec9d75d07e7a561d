// Stand-in for WorkManager's WorkConstraintsTracker: only the members the app's code names, in a
// branch for library objects this build never makes.
package unnamed;

import android.content.Context;

import java.util.Collection;

public class ConstraintChecker {
    public ConstraintChecker(Context context, Object taskExecutor, Object callback) {
    }

    public void replace(Collection workSpecs) {
    }

    public boolean areConstraintsMet(String workSpecId) {
        return true;
    }
}
