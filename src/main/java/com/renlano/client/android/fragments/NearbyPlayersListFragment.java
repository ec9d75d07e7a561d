/*
 * Lists players near the user. On bind it hands the image and storage services to a
 * NearbyPlayersAdapter, registers a location listener with the geo career service, hides the list
 * and starts a loader. On unbind it unregisters that listener and clears the services. The loader
 * is a UsersNearbyLoader holding the app service. A response with status 1 rebuilds the list with
 * one contact per player, named through the storage service when a name is found and given a
 * distance from the adapter's location. The list is shown after each load result.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.career.IUsersNearbyResponse;

import java.util.List;

import unnamed.AdapterCallback;
import unnamed.AppService2;
import unnamed.CallbackOwner;
import unnamed.DelegatingAdapter;
import unnamed.GeoCareerService;
import unnamed.IStorageService;
import unnamed.ItemListMessage;
import unnamed.NearbyPlayersAdapter;
import unnamed.NearbyPlayersCallback;
import unnamed.PlayerStatsMessage;
import unnamed.RosterContactItem;
import unnamed.TypedDelegate;
import unnamed.UsersNearbyLoader;

public class NearbyPlayersListFragment extends AppServiceFragment implements LoaderManager.LoaderCallbacks
{
    /**
     * There is one loader id. initLoader with an id that already exists reuses that loader across
     * rebinds instead of building a new one.
     */
    public static final int LOADER_ID = 0;
    public GeoCareerService playersService;
    public IStorageService nameResolver;
    public ListView listView;
    public NearbyPlayersCallback dataListener;
    public NearbyPlayersAdapter adapter;
    public CallbackOwner presenceHelper;

    @Override
    public final void onServiceUnbound()
    {
        try {
            // This removes the same listener instance that onServiceBound added.
            playersService.unregisterLocationListener(dataListener);
        } catch (RemoteException e) {
        }
        // Both services come from the bound app service and are dropped with it.
        playersService = null;
        nameResolver = null;

        // This clears every service handed to the adapter in onServiceBound.
        adapter.setStorageService(null);
        adapter.messagingService = null;
        adapter.setRosterService(null);
        adapter.imageService = null;
        adapter.setStorageService(null);

        appService = null;
    }

    @Override
    public final void onServiceBound(AppService2 appService)
    {
        this.appService = appService;
        try {
            adapter.imageService = appService.getImageService();
            // The roster, storage and messaging roles are all filled from getStorageService.
            adapter.setRosterService(appService.getStorageService());

            // Kept as a field because onLoadFinished looks up each player's name through it.
            nameResolver = appService.getStorageService();
            adapter.setStorageService(nameResolver);
            adapter.messagingService = appService.getStorageService();
            adapter.setStorageService(nameResolver);
            playersService = appService.getGeoCareerService();
            // Created once, so onServiceUnbound unregisters the same instance that is registered
            // here.
            if (dataListener == null) {
                dataListener = new NearbyPlayersCallback(this);
            }
            playersService.registerLocationListener(dataListener);

            Bundle params = new Bundle();
            // The list stays hidden until onLoadFinished shows it again.
            setListShown(false, true);
            // onCreateLoader runs only the first time for this id. Later binds reuse the loader,
            // which may deliver its last result straight away.
            getLoaderManager().initLoader(LOADER_ID, params, this);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be a BaseAppServiceActivity; any other host fails
        // with ClassCastException.
        BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();
        presenceHelper = new CallbackOwner(activity);

        adapter = new NearbyPlayersAdapter(getActivity(), R.layout.nearby_players_list_list_row,
                getUserId(), new TypedDelegate(this, 24));
        NearbyPlayersAdapter playersAdapter = adapter;
        playersAdapter.callback = new AdapterCallback(playersAdapter, 2);
        playersAdapter.registerListener(adapter);
        adapter.actionListener = new DelegatingAdapter(this, 24);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.nearby_players_list_fragment, container, false);
        listView = (ListView) v.findViewById(R.id.nearbyPlayersList);
        listView.setAdapter(adapter);
        // The adapter also handles row clicks.
        listView.setOnItemClickListener(adapter);
        return v;
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args)
    {
        // The loader keeps the app service held when it was created, since it is built only when
        // no loader with this id exists yet.
        UsersNearbyLoader loader = new UsersNearbyLoader(getActivity(), 1);
        loader.service = appService;
        return loader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data)
    {
        IUsersNearbyResponse response = (IUsersNearbyResponse) data;
        // A null response skips the rebuild but still shows the list, leaving any earlier rows in
        // place.
        if (response != null) {
            ItemListMessage message = (ItemListMessage) response.message;
            // Only status 1 rebuilds the rows. Any other status, or a missing header, keeps the
            // current rows.
            if (message.header != null && message.header.status == 1) {
                // The list is cleared before adding, so each successful load replaces the rows
                // instead of appending to them.
                adapter.clear();
                for (PlayerStatsMessage cps : (List<PlayerStatsMessage>) message.items) {
                    String name = null;
                    try {
                        // A RemoteException leaves name null, and setName is then skipped for this
                        // contact.
                        name = nameResolver.getNameById(cps.id);
                    } catch (RemoteException e) {
                    }
                    RosterContactItem contact = new RosterContactItem(adapter);
                    contact.player = cps;
                    contact.adapter = adapter;
                    if (name != null) {
                        contact.setName(name);
                    }
                    // Distance is measured from the location the adapter holds at the moment the
                    // load finishes.
                    contact.updateDistance(adapter.location);
                    adapter.addItem(contact);
                }
            }
        }
        // The second argument is true while the fragment is resumed and false otherwise.
        if (isResumed()) {
            setListShown(true, true);
        } else {
            setListShown(true, false);
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {}
}
