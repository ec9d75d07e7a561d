// Stand-in for Google Play services' set of all GoogleApiClients: only the member the app's
// location panel uses.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ApiClientRegistry {

    public static final Set allClients = Collections.newSetFromMap(new WeakHashMap());

    private ApiClientRegistry() {
    }
}
