// Stand-in for a Play services client's set of pending task sources: only the field the app's code names.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class PendingTaskRegistry {
    public final Set pending = new HashSet();
}
