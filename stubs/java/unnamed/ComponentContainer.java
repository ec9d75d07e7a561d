// Stand-in for the Firebase component container: only the members the app's kind-switch classes call.
package unnamed;

import java.util.Set;

public interface ComponentContainer {
    Set setOf(Class type);
}
