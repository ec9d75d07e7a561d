// Stand-in for the Amazon maps' MapActivity: a plain Activity that may hold a MapView.
package com.amazon.geo.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {

    protected boolean isRouteDisplayed() {
        return false;
    }
}
