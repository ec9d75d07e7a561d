/*
 * Shows career-top players as markers on a Google map hosted in this fragment. The MapView is
 * built in onCreateView, and the lifecycle overrides forward to it; initMap asks for the map
 * asynchronously for as long as none is set. When the app service binds, the image service is
 * fetched and handed to every presenter, and loader 0 is started. onLoadFinished then rebuilds
 * markersById from the response and adds each marker at once only if the map already exists.
 * refreshMarker is the MarkerUpdateListener callback given to each MarkerOverlayItem, and
 * unbinding takes the image service away from all presenters again.
 */
package com.renlano.client.android.app.activities.career;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.career.ICareerTopResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.CareerTopLoader;
import unnamed.MapReadyCallback;
import unnamed.MarkerOverlayItem;
import unnamed.PlayerStatsMessage;
import unnamed.ImageService;
import unnamed.MarkerUpdateListener;
import unnamed.MapMarkerPresenter;
import unnamed.CareerTopMessage;
import unnamed.AppService2;

public class CareerTopMapFragment extends AppServiceFragment implements LoaderManager.LoaderCallbacks, MarkerUpdateListener {

    /**
     * Created in onCreateView; the lifecycle overrides call it without a null check, so they rely
     * on onCreateView having run first.
     */
    public MapView mapView;
    /**
     * Null until a map is set; initMap only requests one while this is null, and the marker code
     * checks it before adding anything.
     */
    public GoogleMap map;

    /**
     * Fixed at true and passed to CareerTopLoader each time a loader is created.
     */
    public final boolean fitAllMarkers = true;
    /**
     * Image service taken from the bound app service and handed to every presenter through
     * setRemoteMarker.
     */
    public ImageService mapDelegate;
    /**
     * Raw map from player id to MapMarkerPresenter, rebuilt on each successful load and walked on
     * bind and unbind.
     */
    public final HashMap markersById = new HashMap();

    @Override
    public final void refreshMarker(MapMarkerPresenter mapMarkerPresenter) {
        // Nothing happens before the map arrives or for a presenter that was never placed;
        // removing first keeps one marker per presenter.
        if (map == null || mapMarkerPresenter.marker == null) {
            return;
        }
        mapMarkerPresenter.marker.remove();
        MarkerOptions markerOptions = mapMarkerPresenter.getMarkerOptions();
        mapMarkerPresenter.marker = map.addMarker(markerOptions);
    }

    @Override
    public final void onServiceBound(AppService2 appService) {
        this.appService = appService;

        // A RemoteException from getImageService skips initMap, the presenter updates and the
        // loader start alike.
        try {
            ImageService mapDelegate = appService.getImageService();
            this.mapDelegate = mapDelegate;
            initMap();

            // Presenters created before this bind receive the image service here.
            Iterator it = markersById.values().iterator();
            while (it.hasNext()) {
                ((MapMarkerPresenter) it.next()).setRemoteMarker(mapDelegate);
            }

            // onCreateLoader ignores its args, so the null bounds have no effect on the loader
            // built here.
            Bundle bundle = new Bundle();
            bundle.putParcelable("latLngBounds", null);
            // initLoader reuses an existing loader with id 0 instead of starting a new request, so
            // a rebind keeps the data already loaded.
            getLoaderManager().initLoader(0, bundle, this);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceUnbound() {
        // Presenters get null so that none keeps using the image service after unbinding.
        Iterator it = markersById.values().iterator();
        while (it.hasNext()) {
            ((MapMarkerPresenter) it.next()).setRemoteMarker(null);
        }
        appService = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            MapsInitializer.initialize(getActivity());
        } catch (Exception e) {
            // map initialization failures are ignored
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(getActivity());
        // MapView needs its own onCreate with the saved state; the overrides below forward resume,
        // pause, destroy, low memory and save in the same way.
        mapView.onCreate(savedInstanceState);

        initMap();

        return mapView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        mapView.onResume();
        // A further request for the map if it has not arrived yet.
        initMap();
    }

    @Override
    public final void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    public final void initMap() {
        // Reached from onCreateView, onResume and onServiceBound; each call made while the view
        // exists and the map is still null issues a request.
        if (map == null && mapView != null) {
            mapView.getMapAsync(new MapReadyCallback(this, 0));
        }
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        // The service was stored in onServiceBound before initLoader could call this.
        AppService2 appService  = this.appService;
        return new CareerTopLoader(getActivity(), appService, fitAllMarkers);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        // A null response changes nothing, and the markers already shown stay.
        ProtoParcelable protoParcelable = (ICareerTopResponse) data;
        if (protoParcelable != null) {
            CareerTopMessage career = (CareerTopMessage) protoParcelable.message;
            // Only result code 1 replaces the markers; any other code keeps the current set.
            if (career.result.code == 1) {
                // Markers from an earlier delivery are taken off the map before the new ones are added.
                for (Object oldPresenter : markersById.values()) {
                    ((MapMarkerPresenter) oldPresenter).removeFromMap();
                }
                markersById.clear();
                // Two players A and B give two presenters keyed A.id and B.id; if two players
                // share an id, both get markers but only the later one stays in the map.
                for (PlayerStatsMessage stats : (List<PlayerStatsMessage>) career.players) {
                    MapMarkerPresenter markerPresenter = new MarkerOverlayItem(getActivity(), stats, this);
                    markersById.put(stats.id, markerPresenter);
                    MarkerOptions markerOptions = markerPresenter.getMarkerOptions();
                    // Without a map yet the presenter waits without a marker; MapReadyCallback
                    // kind 0 places it once the map comes.
                    if (map != null) {
                        markerPresenter.marker = map.addMarker(markerOptions);
                    }
                    // The presenter gets the image service from the latest bind.
                    markerPresenter.setRemoteMarker(mapDelegate);
                }
            }
        }
    }

    /**
     * Empty, so a reset leaves the current markers on the map.
     */
    @Override
    public final void onLoaderReset(Loader loader) {

    }
}
