/*
 * Lets the user pick a location by long press on the map view: the touch's screen pixels are
 * projected to a GeoPoint and handed to the fragment's selectLocation. Every other gesture
 * callback returns false or does nothing, so those events are not consumed.
 */
package com.renlano.client.android.app.activities;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.amazon.geo.maps.GeoPoint;
import com.renlano.client.android.app.activities.PickLocationActivity.PickLocationAmazonMapsFragment;

public final class PickLocationGestureListener implements LongPressListener {

    public final PickLocationActivity.PickLocationAmazonMapsFragment fragment;

    public PickLocationGestureListener(PickLocationAmazonMapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        PickLocationAmazonMapsFragment fr = fragment;
        GeoPoint geoPoint = fr.mapView.getProjection()
                .fromPixels((int) e.getX(), (int) e.getY());
        fr.selectLocation(geoPoint);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

}
