package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.renlano.client.android.app.activities.career.CareerTopMapFragment;
import com.renlano.client.android.app.fragments.CityFragment;

/**
 * Hands the map, once ready, to the fragment that asked for it. Kind 0: the career top's map
 * (CareerTopMapFragment), which then places the players it has loaded. Kind 1: the city map
 * (CityFragment), whose info windows open the players' profiles; it places the users loaded before
 * the map came.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final Object fragment;
    public final int kind;

    public MapReadyCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        switch (kind) {
            case 1:
                CityFragment city = (CityFragment) fragment;
                city.map = googleMap;
                googleMap.setOnInfoWindowClickListener(city);
                googleMap.setOnCameraChangeListener(city);
                // users loaded before the map came get their markers now
                for (MapMarkerPresenter pp : city.markersByUser.values()) {
                    pp.placeOn(googleMap);
                }
                break;
            default:
                CareerTopMapFragment top = (CareerTopMapFragment) fragment;
                top.map = googleMap;
                // players loaded before the map came get their markers now
                for (Object presenter : top.markersById.values()) {
                    ((MapMarkerPresenter) presenter).placeOn(googleMap);
                }
                break;
        }
    }
}
