package com.renlano.client.android.app.activities;

import android.app.Activity;

/**
 * Overlay that shows the user's location on an Amazon map.
 */
public final class AmazonLocationOverlay extends com.amazon.geo.maps.MyLocationOverlay {

    /**
     * Only forwards to the map library's overlay and adds no behaviour.
     */
    public AmazonLocationOverlay(Activity context, com.amazon.geo.maps.MapView mapView) {
        super(context, mapView);
    }
}
