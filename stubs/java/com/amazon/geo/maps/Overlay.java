// Stand-in for the Amazon maps' Overlay: something drawn over the map.
package com.amazon.geo.maps;

import android.view.MotionEvent;

public class Overlay {

    public boolean onTouchEvent(MotionEvent event, MapView mapView) {
        return false;
    }
}
