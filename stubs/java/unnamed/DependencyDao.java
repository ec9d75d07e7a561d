// Stand-in for WorkManager's DependencyDao: only the member the app's code names. The media player
// branches of the kind-switch classes read the owner it was handed as holder.
package unnamed;

import java.util.List;

public abstract class DependencyDao {
    /** The object that owns this one; null unless set. */
    public Object holder;

    public abstract List<String> getDependentIds(String id);
}
