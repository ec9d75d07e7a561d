// Stand-in for a library's network callback (Firebase's connectivity monitor): only what the app's
// code names; it ignores network changes.
package unnamed;

import android.net.ConnectivityManager;

public class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final Object owner;
    public final int kind;

    public NetworkCallbackAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
