/*
 * Configures the picking fragment's map once it is ready. The fragment's location source both
 * supplies the shown location and receives long clicks, and the hosting activity receives
 * my-location changes.
 */
package com.renlano.client.android.app.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.renlano.client.android.app.activities.PickLocationActivity.PickLocationGoogleFragment;

/**
 * This callback is triggered when the map is ready to be used.
 */
public final class PickLocationGoogleMapReadyListener implements OnMapReadyCallback {

    public final PickLocationActivity.PickLocationGoogleFragment fragment;

    public PickLocationGoogleMapReadyListener(
            PickLocationGoogleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        PickLocationGoogleFragment fr = fragment;
        // The map is stored before the null check, so a null map also clears the fragment's
        // earlier reference.
        fr.googleMap = googleMap;
        if (fr.googleMap != null) {
            fr.googleMap.setLocationSource(fr.locationSource);
            fr.googleMap.setOnMapLongClickListener(fr.locationSource);
            GoogleMap.OnMyLocationChangeListener listener =
                    (GoogleMap.OnMyLocationChangeListener) fr.getActivity();
            fr.googleMap.setOnMyLocationChangeListener(listener);
            fr.googleMap.setTrafficEnabled(false);
            fr.googleMap.setIndoorEnabled(false);
            // The my-location layer draws from the source set above, which means it shows the
            // long-pressed points.
            fr.googleMap.setMyLocationEnabled(true);
            UiSettings settings = fr.googleMap.getUiSettings();
            settings.setCompassEnabled(false);
            // Only scrolling and zooming stay enabled; the compass, my-location button, rotation
            // and tilt are off, so the view stays north-up and flat.
            settings.setMyLocationButtonEnabled(false);
            settings.setRotateGesturesEnabled(false);
            settings.setScrollGesturesEnabled(true);
            settings.setTiltGesturesEnabled(false);
            settings.setZoomControlsEnabled(true);
            settings.setZoomGesturesEnabled(true);
        }
    }
}
