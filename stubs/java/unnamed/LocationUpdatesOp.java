// Stand-in for Google Play services' request-location-updates operation: only the members the app's code calls.
package unnamed;

import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesOp {
    public LocationUpdatesOp(ApiClient client, ListenerHolder2 listener, LocationRequest request) {
    }
}
