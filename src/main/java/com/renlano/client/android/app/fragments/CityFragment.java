/*
 * Shows nearby users both as markers on a Google map and in a list. When the service binds, the
 * list adapter gets the service's image and profile services, the map is requested, and a loader
 * is started. Each result with status 1 becomes one MapMarkerPresenter per user, stored in
 * markersByUser. Markers can arrive before or after the map and before or after the service, so
 * each of those events re-applies the missing piece to the presenters already held. Lifecycle
 * calls are forwarded to the MapView, and tapping a marker's info window opens that user's
 * profile.
 */
package com.renlano.client.android.app.fragments;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.career.IUsersNearbyResponse;

import java.util.HashMap;
import java.util.List;

import unnamed.AppService2;
import unnamed.BuddyListAdapter;
import unnamed.IntentFactory;
import unnamed.ItemListMessage;
import unnamed.ImageService;
import unnamed.MapMarkerPresenter;
import unnamed.MarkerUpdateListener;
import unnamed.MapReadyCallback;
import unnamed.PlayerStatsMessage;
import unnamed.QuickJoinState;
import unnamed.UsersNearbyLoader;
import unnamed.UserSortOrder;
import unnamed.VisibilityState;

public class CityFragment extends AppServiceFragment
    implements GoogleMap.OnCameraChangeListener, LoaderManager.LoaderCallbacks<IUsersNearbyResponse>,
        GoogleMap.OnInfoWindowClickListener, MarkerUpdateListener
{
    /**
     * Passed to initLoader, which reuses an existing loader with this id instead of creating
     * another, so a repeated bind does not start a second load.
     */
    public static final int loaderId = 0;

    public MapView mapView;
    public GoogleMap map;
    public ListView listView;

    // Map
    public Location lastLocation;
    /**
     * Keyed by user id, so there is at most one presenter per user. onInfoWindowClick also reads
     * it to map a tapped marker back to its user.
     */
    public final HashMap<Long, MapMarkerPresenter> markersByUser = new HashMap<Long, MapMarkerPresenter>();

    // Users list
    public BuddyListAdapter userListAdapter;
    /**
     * Null until onServiceBound sets it and again after the service unbinds; presenters created
     * while it is null get null, and it is pushed to them later.
     */
    public ImageService mapState;
    /**
     * hidden is true from onPause until the next onResume.
     */
    public VisibilityState visibilityState;

    /**
     * A user already shown has his old presenter and marker replaced. While map is still null the
     * presenter is kept without a marker; MapReadyCallback kind 1 places it once the map comes.
     * mapState is still null before the service binds; onServiceBound re-applies it to every
     * registered presenter.
     */
    public void addUserMarker(PlayerStatsMessage cp)
    {
        MapMarkerPresenter pp = new MapMarkerPresenter(getActivity(), cp, this);
        MapMarkerPresenter old = markersByUser.put(cp.id, pp);
        if (old != null) {
            old.removeFromMap();
        }
        if (map != null) {
            pp.placeOn(map);
        }
        pp.setRemoteMarker(mapState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try {
            // Runs before super.onCreate and before any map types are used; a failure here is
            // caught so fragment creation continues.
            MapsInitializer.initialize(getActivity());
        } catch (Exception e) {}
        super.onCreate(savedInstanceState);
        // Built here so it exists before onCreateView attaches it to the list and before
        // onServiceBound hands it data.
        userListAdapter = new BuddyListAdapter(getActivity(), getUserId(), new UserSortOrder(8));
        userListAdapter.clickListener = new QuickJoinState(this, 8);
        visibilityState = new VisibilityState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.city_fragment, container, false);
        listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(userListAdapter);
        // The adapter serves both as the data source and as the row click handler.
        listView.setOnItemClickListener(userListAdapter);

        mapView = (MapView) view.findViewById(R.id.mapView);
        // MapView needs every lifecycle call forwarded, starting with this onCreate, before
        // getMapAsync may be called.
        mapView.onCreate(savedInstanceState);
        initMapAsync();

        return view;
    }

    public void initMapAsync()
    {
        // Skips the request once a map is held. It also does nothing before onCreateView has found
        // mapView; onCreateView and onResume call it again later.
        if (map == null && mapView != null) {
            mapView.getMapAsync(new MapReadyCallback(this, 1));
        }
    }

    @Override
    public void onPause()
    {
        mapView.onPause();
        super.onPause();
        // Set after super.onPause so the flag flips only once pausing has run.
        visibilityState.hidden = true;
    }

    @Override
    public void onDestroy()
    {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mapView.onResume();
        initMapAsync();
        visibilityState.hidden = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onServiceBound(AppService2 connectedService)
    {
        // Assigned first because initLoader below calls onCreateLoader, which reads appService.
        this.appService = connectedService;
        try {
            userListAdapter.service = connectedService.getImageService();
            userListAdapter.setData(connectedService.getUserProfileService());

            mapState = connectedService.getImageService();
            // Retried here as well as in onCreateView and onResume, so whichever happens first
            // leads to the map request.
            initMapAsync();
            // Presenters added before the service bound got a null image service; this gives each
            // of them the real one.
            for (MapMarkerPresenter pp : markersByUser.values()) {
                pp.setRemoteMarker(mapState);
            }

            Bundle args = new Bundle();
            // onCreateLoader ignores args, so this bounds entry has no effect on the load.
            args.putParcelable("latLngBounds", null);
            getLoaderManager().initLoader(loaderId, args, this);
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onServiceUnbound()
    {
        // Clears the adapter's data before its service, the reverse of the order used when
        // binding.
        userListAdapter.setData(null);
        userListAdapter.service = null;

        for (MapMarkerPresenter pp : markersByUser.values()) {
            pp.setRemoteMarker(null);
        }
        this.appService = null;
    }

    // begin MarkerUpdateListener

    @Override
    public void refreshMarker(MapMarkerPresenter pp)
    {
        // The marker is replaced rather than updated: the old one is removed and a new one is
        // built from the current options. A presenter not yet placed (no map yet) keeps the icon in
        // its options and gets it when MapReadyCallback places it.
        if (map == null || pp.marker == null) {
            return;
        }
        pp.marker.remove();
        pp.marker = map.addMarker(pp.getMarkerOptions());
    }

    // end MarkerUpdateListener

    // begin LoaderCallbacks

    @Override
    public Loader<IUsersNearbyResponse> onCreateLoader(int id, Bundle args)
    {
        // The loader keeps the appService present at creation; a loader kept across a rebind still
        // holds the earlier reference.
        UsersNearbyLoader loader = new UsersNearbyLoader(getActivity(), 0);
        loader.service = appService;
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<IUsersNearbyResponse> loader, IUsersNearbyResponse data)
    {
        if (data != null) {
            ItemListMessage message = (ItemListMessage) data.message;
            // Only status code 1 adds markers. Other codes leave the map unchanged. Each
            // successful load replaces the marker of a user already shown.
            if (message.header != null && message.header.status == 1) {
                for (PlayerStatsMessage cp : (List<PlayerStatsMessage>) message.items) {
                    addUserMarker(cp);
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<IUsersNearbyResponse> loader)
    {
    }

    // end LoaderCallbacks

    @Override
    public void onCameraChange(CameraPosition pos)
    {
    }

    @Override
    public void onInfoWindowClick(Marker marker)
    {
        // Compares against each presenter's current marker field, because refreshMarker swaps in
        // new Marker objects and an older reference would no longer match.
        for (MapMarkerPresenter pp : markersByUser.values()) {
            if (marker.equals(pp.marker)) {
                Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
                // The profile screen gets the id of the user from the presenter's markerInfo, not
                // from the map key.
                intent.putExtra("userId", pp.markerInfo.id);
                startActivity(intent);
            }
        }
    }
}
