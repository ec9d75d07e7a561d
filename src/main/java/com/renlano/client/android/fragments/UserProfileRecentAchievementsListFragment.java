/*
 * Turns the achievements loaded for userId into a fixed strip of list rows: up to PLACES completed
 * achievements in load order, placeholder rows up to PLACES, then one show-all row. The adapter is
 * created in onCreate, gets the image service on each bind and loses it on unbind. The loader is
 * started from onServiceBound, so it is only created once the service is bound. Only the show-all
 * row reacts to a tap.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AchievementInfo;
import unnamed.AppService2;
import unnamed.IntentFactory;
import unnamed.RecentAchievementRow;
import unnamed.RemoteDataLoader;
import unnamed.UserAchievementsAdapter;

/**
 * A short strip of the user's ("userId" argument) completed achievements: at most
 * {@link #PLACES} of them, empty places after them, then a button that opens the full list.
 */
public class UserProfileRecentAchievementsListFragment extends AppServiceListFragment
        implements LoaderManager.LoaderCallbacks<List> {

    /**
     * The strip always has PLACES + 1 rows, here five, whatever the load returns.
     */
    public static final int PLACES = 4;

    public long userId;
    public UserAchievementsAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments or without a "userId" key, the default user id is used.
        userId = args != null ? args.getLong("userId", getDefaultUserId()) : getDefaultUserId();
        super.onCreate(savedInstanceState);
        adapter = new UserAchievementsAdapter(this, getActivity());
        setListAdapter(adapter);
    }

    @Override
    public final void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            // If this throws, the adapter keeps its previous image service, null on the first
            // bind, and loading still starts.
            adapter.data = service.getImageService();
        } catch (RemoteException e) {
        }
        // initLoader reuses loader 0 on a later bind, so a rebind gets the last result again
        // instead of reloading.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public final void onServiceUnbound() {
        adapter.data = null;
        super.onServiceUnbound();
    }

    /** Opens the user's profile on the achievements tab (the show-all button). */
    public final void showAllAchievements() {
        Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", userId);
        intent.putExtra("tabTag", "tab_achievements");
        startActivity(intent);
    }

    @Override
    public void onListItemClick(android.widget.ListView list, android.view.View row, int position, long id) {
        RecentAchievementRow item = (RecentAchievementRow) adapter.getItem(position);
        // Award and placeholder rows do nothing when tapped.
        if (item.type == RecentAchievementRow.SHOW_ALL) {
            showAllAchievements();
        }
    }

    @Override
    public final Loader<List> onCreateLoader(int id, Bundle args) {
        return (Loader) new RemoteDataLoader(getActivity(), appService, userId, getLoaderParams().getRequestId());
    }

    @Override
    public final void onLoadFinished(Loader<List> loader, List achievements) {
        ArrayList<RecentAchievementRow> rows = new ArrayList<>();
        if (achievements != null) {
            for (Object item : achievements) {
                IUserAchievementInfo info = (IUserAchievementInfo) item;
                // Entries that are not completed are skipped, and later ones are ignored once
                // PLACES rows are filled; with completed flags F,T,T,F,T,T the rows hold entries
                // 2, 3, 5 and 6.
                if (rows.size() < PLACES && ((AchievementInfo) info.message).completed) {
                    rows.add(new RecentAchievementRow(RecentAchievementRow.AWARD, info));
                }
            }
        }
        // One completed achievement gives three placeholders; a null result gives four.
        while (rows.size() < PLACES) {
            rows.add(new RecentAchievementRow(RecentAchievementRow.PLACE_HOLDER, null));
        }
        // Show-all is always the last row, at position PLACES.
        rows.add(new RecentAchievementRow(RecentAchievementRow.SHOW_ALL, null));
        adapter.setItems(rows);
    }

    @Override
    public final void onLoaderReset(Loader<List> loader) {
    }
}
