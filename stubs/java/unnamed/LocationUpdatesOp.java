// Stand-in for Google Play services' request-location-updates operation: only the members the app's
// code calls. Run on a connected client, it hands the listener (the app's LocationTracker) the
// locations of the device's GPS and network providers on the listener's looper, the newest known one
// at once; it stops once the listener's holder is cleared.
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesOp implements LocationListener {
    public final ApiClient client;
    public final ListenerHolder2 listener;

    public LocationUpdatesOp(ApiClient client, ListenerHolder2 listener, LocationRequest request) {
        this.client = client;
        this.listener = listener;
    }

    /** Registers the listener with the client and the device's providers. */
    public void run() {
        client.listenerSet.set.add(listener);
        LocationManager manager = client.locationManager;
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.getAllProviders().contains(provider)) {
                manager.requestLocationUpdates(provider, 0L, 0f, this, listener.looper);
            }
        }
        final TaskCompletionSource2 known = new TaskCompletionSource2();
        ((LocationClient) client.apis.get(LocationApiHolder.API_KEY)).requestLastLocation(null, known);
        if (known.task.getResult() != null) {
            new Handler(listener.looper).post(new Runnable() {
                @Override
                public void run() {
                    onLocationChanged((Location) known.task.getResult());
                }
            });
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Object target = listener.listener;
        if (target == null) {
            client.locationManager.removeUpdates(this);
            return;
        }
        ((LocationTracker) target).onLocation(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
