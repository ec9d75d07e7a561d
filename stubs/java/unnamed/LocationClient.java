// Stand-in for Google Play services' fused location client: only the members the app's code calls.
// A last-location request finishes at once with the newest location the device's providers know.
package unnamed;

import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.LastLocationRequest;

public class LocationClient implements Result {
    public final LocationManager locationManager;

    public LocationClient(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    public void requestLastLocation(LastLocationRequest request, TaskCompletionSource2 completion) {
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location known = locationManager.getLastKnownLocation(provider);
            if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                newest = known;
            }
        }
        completion.trySetResult(newest);
    }
}
