/*
 * Shows a user's achievements as a list filled from a remote loader. The loader starts only after
 * the app service binds, so that appService and the adapter's image service are set. Each
 * delivered list is appended once, the identity check skips a repeat delivery, and the content
 * area switches between progress and list around each load.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.base.R;

import java.util.List;

import unnamed.AppService2;
import unnamed.ImageService;
import unnamed.RemoteDataLoader;
import unnamed.UserAchievementsAdapter;

public class UserProfileAchievementsListFragment extends
		AppServiceListFragment implements LoaderManager.LoaderCallbacks<List> {

	public long userId;
	public UserAchievementsAdapter adapter;
	private List deliveredAchievements;

	public UserProfileAchievementsListFragment() {
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View result = inflater.inflate(
				R.layout.user_profile_achievements_list_fragment, container,
				false);
		adapter = new UserAchievementsAdapter(this, getActivity(),
				R.layout.user_profile_achievements_list_row);
		setListAdapter(adapter);
		// A new adapter is built for each new view, so the delivered-list marker is cleared to let
		// the next result fill it again.
		deliveredAchievements = null;
		return result;
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setContentShown(true, false);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Without a "userId" argument the fragment falls back to the default user id.
		userId = getArguments().getLong("userId", getDefaultUserId());
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void onServiceBound(AppService2 service) {
		this.appService = service;
		try {
			if (false)	throw new RemoteException();

			ImageService imageService = service.getImageService();
			adapter.data = imageService;
			LoaderManager loaderManager = getLoaderManager();
			// initLoader reuses an existing loader with id 0, so rebinding does not start a second
			// request.
			loaderManager.initLoader(0, null, this);
		} catch (RemoteException e) {
		}
	}

	@Override
	public final void onServiceUnbound() {
		adapter.data = null;
		appService = null;
	}

	@Override
	public final Loader<List> onCreateLoader(int arg0, Bundle arg1) {
		// The progress state is shown while a new load is created.
		setContentShown(false, false);
		int requestId = getLoaderParams().getRequestId();
		return (Loader) new RemoteDataLoader(getActivity(),
				appService, userId, requestId);
	}

	@Override
	public final void onLoadFinished(Loader<List> loader,
			List achievements) {
		// The reference check stops the same list from being appended twice when a loader delivers
		// its cached result again, for example after a configuration change.
		if (achievements != null && achievements != deliveredAchievements) {
			deliveredAchievements = achievements;
			adapter.addItems(achievements);
			adapter.notifyDataSetChanged();
		}

		// The content is shown with animation only if the fragment is resumed.
		if (isResumed()) {
			setContentShown(true, true);
		} else {
			setContentShown(true, false);
		}
	}

	@Override
	public final void onLoaderReset(Loader<List> loaders) {
	}
}
