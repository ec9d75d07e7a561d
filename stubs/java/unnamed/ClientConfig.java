// Stand-in for Google Play services' ClientSettings: only the members the app's location panel
// uses.
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ClientConfig {

    /** Settings per API (an API with settings counts as optional). */
    public final Object apiSettings;

    public ClientConfig(Set scopes, Map apiSettings, String packageName, String className, SignInSettings signInSettings) {
        this.apiSettings = apiSettings;
    }
}
