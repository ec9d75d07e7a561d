// Stand-in for the Amazon maps' MyLocationOverlay: shows nothing on the empty map.
package com.amazon.geo.maps;

import android.content.Context;

public class MyLocationOverlay extends Overlay {

    public final Context context;
    public final MapView mapView;
    private boolean enabled;

    public MyLocationOverlay(Context context, MapView mapView) {
        this.context = context;
        this.mapView = mapView;
    }

    /**
     * This stub only sets a flag and returns true; the library starts location updates instead.
     */
    public boolean enableMyLocation() {
        enabled = true;
        return true;
    }

    public void disableMyLocation() {
        enabled = false;
    }

    public boolean isMyLocationEnabled() {
        return enabled;
    }
}
