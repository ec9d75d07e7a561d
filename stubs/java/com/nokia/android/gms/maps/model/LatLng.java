// Stand-in for the Nokia (HERE) maps' LatLng: a point given by latitude and longitude in degrees.
package com.nokia.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
