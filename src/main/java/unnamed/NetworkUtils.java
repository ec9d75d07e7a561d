/*
 * Reports whether the device has a network to use, as seen by the system connectivity service.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state look-ups.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** True when some network is connected (or connecting). */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null info, so the answer is false. A network that is still
        // connecting already counts as available.
        return info != null && info.isConnectedOrConnecting();
    }
}
