package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;

import java.util.List;

import unnamed.AppService2;
import unnamed.GameDataLoader;

/**
 * Statistics tab of a user's profile: once the screen is bound it loads the statistics of the user
 * given by the "userId" argument, one GameDataEntry per game kind of this game module, and hands
 * them to showStatistics.
 */
public abstract class UserProfileStatisticsFragment extends AppServiceFragment
        implements LoaderManager.LoaderCallbacks<List> {

    public long userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        userId = args != null ? args.getLong("userId", 0) : 0;
    }

    @Override
    public void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        // Reuses a finished loader on rebinding instead of asking again.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<List> onCreateLoader(int id, Bundle args) {
        GameDataLoader loader = new GameDataLoader(getActivity());
        loader.service = appService;
        loader.userId = userId;
        loader.mode = getResources().getInteger(R.integer.game_module_id);
        loader.rowIds = getResources().getIntArray(R.array.game_kinds_ids);
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<List> loader, List data) {
        if (getView() != null) {
            // An empty result is passed as null, which the views show as no statistics.
            showStatistics(data == null || data.isEmpty() ? null : data);
        }
    }

    @Override
    public void onLoaderReset(Loader<List> loader) {
    }

    /**
     * Fills the views; statisticsList holds one GameDataEntry per game kind, or is null when none
     * could be loaded.
     */
    public abstract void showStatistics(List statisticsList);
}
