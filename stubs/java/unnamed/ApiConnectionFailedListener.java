// Stand-in for Google Play services' connection failure listener of an API client: only the members the app's
// location tracker implements.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ApiConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
