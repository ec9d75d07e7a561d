// Stand-in for Google Play services' API client of one API: only the members the app's
// kind-switch classes call.
package unnamed;

import java.util.Set;

public interface ApiResult {
    boolean isConnected();

    void connect(AccountAccessorHandle accessor, Set scopes);

    Set getScopes();

    void fail(String reason);
}
