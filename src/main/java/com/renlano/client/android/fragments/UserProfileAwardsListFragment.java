/*
 * Shows a user's tournament awards page by page in a pull-to-refresh list. Each service bind
 * resets paging and restarts the loader; each load asks for awardsLimit records starting at
 * loadedCount, and a pull-to-refresh uses the listener built with this fragment. Finished pages
 * are appended as ServiceRecord items, and the top award is requested only until the first page
 * arrives.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.IAwardsHistoryRec;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;

import unnamed.AppService2;
import unnamed.AwardsLoader;
import unnamed.AwardsPage;
import unnamed.MultiTypeHolder;
import unnamed.ServiceRecord;
import unnamed.ThumbnailInfo;
import unnamed.UserPlaceResponse;
import unnamed.TournamentAwardAdapter;

public class UserProfileAwardsListFragment extends AppServiceFragment
		implements LoaderManager.LoaderCallbacks<AwardsPage>{

	public static final int loaderId = 0;
	public long userId;
	public PullToRefreshListView awardsList;
	public TournamentAwardAdapter awardsAdapter;

	public int loadedCount;
	public int awardsLimit;
	public boolean firstLoadDone;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		Resources res = getResources();

		// The page size comes from a resource, so it can change per configuration without code
		// changes.
		this.awardsLimit = res.getInteger(R.integer.awards_list_limit);
		// Without a "userId" argument the profile shown is the current user's.
		this.userId = args.getLong("userId", getUserId());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View result = inflater.inflate(
				R.layout.user_profile_awards_list_fragment, container, false);
		Context context = getActivity();
		awardsAdapter = new TournamentAwardAdapter(context,
				R.layout.awards_list_row, 0);
		awardsAdapter.dateFormat = DateFormat.getDateTimeInstance(
				DateFormat.SHORT, DateFormat.SHORT);
		awardsAdapter.date = new Date();
		// Icons are keyed by award type name; a type missing from this map has no icon entry for
		// the adapter to find.
		HashMap<String, Drawable> awardIcons = new HashMap<>();
		awardsAdapter.data = awardIcons;
		Resources resources = context.getResources();
		awardIcons.put("GOLD_CUP", resources.getDrawable(R.drawable.ic_gold_cup));
		awardIcons.put("SILVER_CUP", resources.getDrawable(R.drawable.ic_silver_cup));
		awardIcons.put("BRONZE_CUP", resources.getDrawable(R.drawable.ic_bronze_cup));
		awardIcons.put("DAILY_BRACELET", resources.getDrawable(R.drawable.ic_bracelet));
		awardIcons.put("SHOOTOUT_RING", resources.getDrawable(R.drawable.ic_ring));
		awardIcons.put("WEEKLY_PLAYER", resources.getDrawable(R.drawable.ic_bwp));
		awardsList = (PullToRefreshListView) result
				.findViewById(R.id.awardsList);
		awardsList.setAdapter(awardsAdapter);
		awardsList.setEmptyView(result.findViewById(android.R.id.empty));
		// The refresh listener holds this fragment and the value 0, which selects its behaviour
		// inside MultiTypeHolder.
		awardsList.setOnRefreshListener(new MultiTypeHolder(this, 0));
		return result;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		setLoadingText(getString(R.string.profile_loading_awards));
		setContentShown(false, false);
	}

	@Override
	public final void onServiceBound(AppService2 service) {
		this.appService = service;
		this.loadedCount = 0;
		// Paging state is cleared with the adapter so that a rebind starts again from offset 0
		// with an empty list.
		this.firstLoadDone = false;
		this.awardsAdapter.clear();
		LoaderManager loaderManager = getLoaderManager();
		// restartLoader, unlike initLoader, drops any earlier loader, so the reset offset and
		// top-award flag take effect.
		loaderManager.restartLoader(UserProfileAwardsListFragment.loaderId,
				null, UserProfileAwardsListFragment.this);
	}

	@Override
	public final Loader<AwardsPage> onCreateLoader(int arg0, Bundle arg1) {
		int requestId = getLoaderParams().getRequestId();
		int type = getLoaderParams().getTypes()[0];
		AwardsLoader loader = new AwardsLoader(getActivity());
		loader.service = appService;
		loader.userId = userId;
		loader.limit = awardsLimit;
		// The offset is the number of records loaded so far: with a limit of 20, after two full
		// pages loadedCount is 40 and the next page starts at 40.
		loader.offset = loadedCount;
		loader.requestId = requestId;
		loader.type = type;
		// The top award is asked for only until a first page has finished.
		loader.loadTopAward = !firstLoadDone;
		return loader;
	}

	@Override
	public final void onLoadFinished(Loader<AwardsPage> loader, AwardsPage page) {
		// The pull-to-refresh indicator is stopped for every result, empty pages included.
		awardsList.onRefreshComplete();

		// An empty page adds nothing and leaves the offset unchanged, so the next request asks
		// from the same position.
		if ((page.records != null) && !page.records.isEmpty()) {
			this.loadedCount += page.records.size();
			if (page.records != null) {
				for (IAwardsHistoryRec rec : page.records) {
					getActivity();
					ThumbnailInfo award = (ThumbnailInfo) rec.message;
					ServiceRecord item = new ServiceRecord();
					item.thumbnail = award;
					item.url = award.name;
					awardsAdapter.addItem(item);
				}
			}
		}

		// The flag is set even when no top award came back, so later pages never ask for it again.
		if (!firstLoadDone) {
			firstLoadDone = true;
			if (page.topAward != null) {
				UserPlaceResponse topAward = (UserPlaceResponse) page.topAward.message;
			}
		}

		// The content is shown with animation only if the fragment is resumed.
		if (isResumed()) {
			setContentShown(true, true);
		} else {
			setContentShown(true, false);
		}
	}

	@Override
	public final void onLoaderReset(Loader<AwardsPage> loaders) {
	}
}
