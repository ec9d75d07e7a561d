/*
 * Keeps a list of the user's clubs in step with the club service. The adapter is built in
 * onCreate. When the app service binds, the adapter gets the image service and clubsListener
 * subscribes to the list. Each added, removed or changed club arrives as a Binder call and is
 * posted to the main thread, which is the only place the adapter is edited. Unbinding
 * unsubscribes, drops the service and empties the list, so a later bind refills it from fresh
 * events.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.clubs.IClubInfo;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AppService2;
import unnamed.ClubHolder;
import unnamed.ClubInfoHolder;
import unnamed.ClubListHolder;
import unnamed.ClubService;
import unnamed.DispatchRunnable;
import unnamed.IntentFactory;
import unnamed.MixedItemAdapter;
import unnamed.TaskRunner3;
import unnamed.UserClubsListListener;

/**
 * The clubs of the signed-in user (ACTION_SHOW_USER_CLUBS, the lobby's clubs button): the clubs
 * service's user clubs list, kept up to date by its events; a row opens the club, the button
 * creates one.
 */
public class UserClubsActivity extends BaseAppServiceActivity implements AdapterView.OnItemClickListener {

    public MixedItemAdapter adapter;
    public ClubService clubService;
    /**
     * One instance per activity, so the same Binder object is given to subscribe and to
     * unsubscribe.
     */
    public final ClubsListener clubsListener = new ClubsListener();

    /** Binder end of the user clubs list: each change goes to the list on the main thread. */
    public final class ClubsListener extends Binder implements UserClubsListListener {
        /**
         * The listener is itself a Binder, so it serves as its own binder end.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void onClosed() {
        }

        @Override
        public void onClubAdded(IClubInfo clubInfo) {
            // Calls arrive on a Binder thread, so the adapter work is posted with runOnUiThread.
            runOnUiThread(new TaskRunner3(20, new ClubListHolder(adapter),
                    new ArrayList<IClubInfo>(Collections.singletonList(clubInfo))));
        }

        @Override
        public void onClubRemoved(long clubId) {
            runOnUiThread(new DispatchRunnable(new ClubHolder(new ClubInfoHolder(null), adapter), clubId, 8));
        }

        @Override
        public void onClubChanged(final IClubInfo clubInfo) {
            runOnUiThread(() -> {
                ClubInfoHolder item = new ClubInfoHolder(clubInfo);
                // The item is passed as both old and new row. If replaceItem returns false because
                // no matching row exists, the club is appended, so a change for a club not yet
                // shown still adds it.
                if (!adapter.replaceItem(item, item)) {
                    adapter.addItem(item);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_clubs);
        setTitle(R.string.user_clubs_title);
        // The adapter's image owner is still unset here; onServiceBound fills it in.
        adapter = new MixedItemAdapter(this, R.layout.club_perks_row, 0);
        ListView list = (ListView) findViewById(R.id.clubs_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        findClickableView(R.id.btn_create_club);
    }

    @Override
    public void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            // Set before subscribing, so the image service is in place before the first club
            // events arrive.
            adapter.owner = service.getImageService();
            clubService = service.getClubService();
            // If any call in this block throws, the later steps are skipped and the list stays
            // empty until the next bind.
            clubService.subscribeToUserClubsList(clubsListener);
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onServiceUnbound() {
        super.onServiceUnbound();
        try {
            // Null when unbinding follows a bind whose getClubService call threw.
            if (clubService != null) {
                clubService.unsubscribeFromUserClubsList(clubsListener);
            }
        } catch (RemoteException e) {
        }
        // Cleared even if unsubscribing failed, so no rows from the old binding remain.
        clubService = null;
        adapter.clear();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_create_club) {
            startActivity(IntentFactory.createIntent("ACTION_CREATE_CLUB"));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_CLUB");
        // The row's item is read as a ClubInfoHolder for its clubId, which the club screen gets as
        // the "clubId" extra.
        intent.putExtra("clubId", ((ClubInfoHolder) adapter.getItem(position)).clubId);
        startActivity(intent);
    }
}
