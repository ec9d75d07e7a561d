// Stand-in for Google Play services' connection of one API client in the API manager: only the
// members the app's kind-switch classes call.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiClientConnection {
    /** The manager's table of pending results by API key. */
    public static final class Manager {
        public final Map map = new ConcurrentHashMap();
    }

    public final Manager manager;
    public final Object key;
    public final ApiResult api;
    public boolean pending;
    public AccountAccessorHandle accessor;
    public Set scopes;

    public ApiClientConnection(Manager manager, Object key, ApiResult api) {
        this.manager = manager;
        this.key = key;
        this.api = api;
    }

    /** Delivers the failure to the result waiting for this connection, if any. */
    public void onError(ConnectionResult result) {
        ResultHolder holder = (ResultHolder) manager.map.get(key);
        if (holder != null) {
            holder.deliver(result, null);
        }
    }
}
