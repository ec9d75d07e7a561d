// Stand-in for WorkManager's DependencyDao: only the member the app's code names.
package unnamed;

import java.util.List;

public interface DependencyDao {
    List<String> getDependentIds(String id);
}
