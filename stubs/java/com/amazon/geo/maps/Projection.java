// Stand-in for the Amazon maps' Projection: screen pixels to points of an empty world map that
// fills the view (longitude across, latitude down).
package com.amazon.geo.maps;

public final class Projection {

    private final MapView mapView;

    Projection(MapView mapView) {
        this.mapView = mapView;
    }

    public GeoPoint fromPixels(int x, int y) {
        int width = Math.max(1, mapView.getWidth());
        int height = Math.max(1, mapView.getHeight());
        double longitude = -180.0 + 360.0 * x / width;
        double latitude = 90.0 - 180.0 * y / height;
        return new GeoPoint((int) Math.round(latitude * 1e6), (int) Math.round(longitude * 1e6));
    }
}
