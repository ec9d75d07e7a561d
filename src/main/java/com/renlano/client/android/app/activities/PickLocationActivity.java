package com.renlano.client.android.app.activities;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amazon.geo.maps.GeoPoint;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.renlano.client.android.app.base.R;

import unnamed.AppService2;
import unnamed.GestureOverlay;
import unnamed.GeoCareerService;

/**
 * ACTION_PICK_USER_LOCATION: the user long-presses the map, confirms the place, and it goes to the
 * geo career service; the answer (longitude, latitude, locality) is this screen's result.
 */
public class PickLocationActivity extends BaseAppServiceActivity implements GoogleMap.OnMyLocationChangeListener {

    public Location pickedLocation;
    /** 1 when the profile editor asks for a place (extra isPickLocation), else 0. */
    public int requestCode;
    public GeoCareerService locationService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCode = getIntent().getBooleanExtra("isPickLocation", false) ? 1 : 0;
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        setContentView(root);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(root.getId(), new PickLocationGoogleFragment()).commit();
        }
        // the hint over the map
        TextView hint = new TextView(this);
        hint.setText(R.string.pick_location_hint);
        hint.setTextColor(Color.WHITE);
        hint.setBackgroundColor(0xb0000000);
        hint.setGravity(Gravity.CENTER);
        hint.setPadding(16, 24, 16, 24);
        hint.setElevation(8); // over the map, which comes later
        root.addView(hint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    public synchronized void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            locationService = service.getGeoCareerService();
        } catch (RemoteException e) {
        }
    }

    /** The map reports the long-pressed place: the user confirms it. */
    @Override
    public void onMyLocationChange(Location location) {
        pickedLocation = location;
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.pick_location_confirm, location.getLatitude(), location.getLongitude()))
                .setPositiveButton(android.R.string.ok, new PickLocationOkListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The service's answer to the sent place: its bundle becomes the result of the screen. */
    public static class ChooseLocationListener extends ResultReceiver {
        public final PickLocationActivity activity;
        public final int requestCode;

        public ChooseLocationListener(PickLocationActivity activity, int requestCode) {
            super(new Handler(Looper.getMainLooper()));
            this.activity = activity;
            this.requestCode = requestCode;
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // code 0 only says that the place was queued; the answer comes with code 1
            if (resultCode != 1) {
                return;
            }
            boolean sent = resultData != null && resultData.containsKey("locality");
            activity.setResult(sent ? RESULT_OK : RESULT_CANCELED, sent ? new Intent().putExtras(resultData) : null);
            activity.finish();
        }
    }

    /** The Google map: long presses report their place through the location source. */
    public static class PickLocationGoogleFragment extends Fragment {
        public GoogleMap googleMap;
        public final LongPressLocationSource locationSource = new LongPressLocationSource();
        public MapView mapView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            mapView = new MapView(getActivity());
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(new PickLocationGoogleMapReadyListener(this));
            return mapView;
        }

        @Override
        public void onResume() {
            super.onResume();
            mapView.onResume();
        }

        @Override
        public void onPause() {
            mapView.onPause();
            super.onPause();
        }

        @Override
        public void onDestroyView() {
            mapView.onDestroy();
            super.onDestroyView();
        }
    }

    /** The Amazon map, for devices without Google's: a long press selects its place. */
    public static class PickLocationAmazonMapsFragment extends Fragment {
        public com.amazon.geo.maps.MapView mapView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            mapView = new com.amazon.geo.maps.MapView(getActivity());
            mapView.getOverlays().add(new GestureOverlay(new PickLocationGestureListener(this)));
            return mapView;
        }

        public final void selectLocation(GeoPoint point) {
            Location location = new Location("LongPressLocationProvider");
            location.setLatitude(point.getLatitudeE6() / 1e6);
            location.setLongitude(point.getLongitudeE6() / 1e6);
            ((PickLocationActivity) getActivity()).onMyLocationChange(location);
        }
    }
}
