/*
 * Reports long-pressed points as the map location and replays the last point synchronously inside
 * activate. A point is recorded only while a listener is attached and locked is false, so presses
 * before activation or while locked are lost.
 */
package com.renlano.client.android.app.activities;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.model.LatLng;

/**
 * Location source that reports the location the user has long-pressed on the map.
 */
public final class LongPressLocationSource
        implements LocationSource, GoogleMap.OnMapLongClickListener {

    public OnLocationChangedListener listener;
    public boolean locked;
    public Location lastLocation;

    @Override
    public void activate(OnLocationChangedListener listener) {
        this.listener = listener;
        // On reactivation the map immediately gets the last picked point instead of waiting for a
        // new long press.
        if (listener != null && lastLocation != null) {
            listener.onLocationChanged(lastLocation);
        }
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
            location.setAccuracy(100);
            lastLocation = location;
            // The local copy keeps the call on the same listener that was just checked.
            OnLocationChangedListener l = listener;
            if (l != null) {
                l.onLocationChanged(location);
            }
        }
    }
}
