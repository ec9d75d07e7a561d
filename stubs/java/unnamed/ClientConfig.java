// Stand-in for Google Play services' ClientSettings: only the members the app's location panel
// uses.
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ClientConfig {

    public final Set scopes;
    /** Settings per API (an API with settings counts as optional). */
    public final Object apiSettings;
    public final String packageName;
    public final String className;
    public final SignInSettings signInSettings;

    public ClientConfig(Set scopes, Map apiSettings, String packageName, String className, SignInSettings signInSettings) {
        this.scopes = scopes;
        this.apiSettings = apiSettings;
        this.packageName = packageName;
        this.className = className;
        this.signInSettings = signInSettings;
    }
}
