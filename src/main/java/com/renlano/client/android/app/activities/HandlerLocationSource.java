/*
 * Feeds long-pressed map points to the map as the device location unless locked is set. activate
 * stores the listener and posts a LocationUpdateRunnable, so the last point is replayed on the
 * handler's thread after activate returns. The handler must be assigned before activate, since it
 * is used there without a check.
 */
package com.renlano.client.android.app.activities;

import android.location.Location;
import android.os.Handler;

import com.nokia.android.gms.maps.GoogleMap;
import com.nokia.android.gms.maps.LocationSource;
import com.nokia.android.gms.maps.model.LatLng;

/**
 * Location source that reports the location the user has long-pressed on the map;
 * the last location is re-delivered through the handler on activation.
 */
public final class HandlerLocationSource
        implements LocationSource, GoogleMap.OnMapLongClickListener {

    public OnLocationChangedListener listener;
    public boolean locked;
    public Location lastLocation;
    public Handler handler;

    @Override
    public void activate(OnLocationChangedListener listener) {
        this.listener = listener;
        handler.post(new LocationUpdateRunnable(this));
    }

    @Override
    public void deactivate() {
        this.listener = null;
    }

    @Override
    public void onMapLongClick(LatLng point) {
        if (listener != null && !locked) {
            Location location = new Location("LongPressLocationProvider");
            location.setLatitude(point.latitude);
            location.setLongitude(point.longitude);
            // Accuracy is fixed at 100 metres for every picked point.
            location.setAccuracy(100);
            lastLocation = location;
            OnLocationChangedListener l = listener;
            if (l != null) {
                l.onLocationChanged(location);
            }
        }
    }
}
