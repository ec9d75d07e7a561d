// Stand-in for the Nokia (HERE) maps' GoogleMap: only the listener types the app implements.
package com.nokia.android.gms.maps;

import com.nokia.android.gms.maps.model.LatLng;

public final class GoogleMap {

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }
}
