/*
 * Shows a list of randomly chosen online players and hands the tapped one to the host activity. It
 * reuses RandomOnlinePlayersFragment's adapter, with its own row layout, and that fragment's
 * loader. onCreate builds the adapter, and onActivityCreated attaches it to the list and shows
 * progress. onServiceBound then wires the bound services into the adapter and restarts loader 0,
 * whose result reaches setPlayers through onLoadFinished. onServiceBound needs the adapter from
 * onCreate, and onServiceUnbound clears every service reference it set.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

import unnamed.AppService2;
import unnamed.PlayerInfoMessage;
import unnamed.ItemAdapter;

/**
 * Fragment to pick random online player.
 */
public class PickRandomOnlinePlayerFragment extends AppServiceListFragment
	implements ItemAdapter.ClickListener<RandomOnlinePlayersFragment.PlayersAdapter.PlayerItem>,
			LoaderManager.LoaderCallbacks<List<IPlayerInfo>>
{
	public RandomOnlinePlayersFragment.PlayersAdapter adapter;
	public AppService2 service;

	/**
	 * Implemented by the host activity. If the activity doesn't implement it, a tap is silently
	 * ignored.
	 */
	public interface OnPlayerPickedListener {
		void onPlayerPicked(long userId, String name);
	}

	public PickRandomOnlinePlayerFragment() {
	}

	@Override
	public void onServiceBound(AppService2 binder) {
		// Set before the try block, because onCreateLoader passes appService to the loader.
		appService = binder;
		try {
			service = binder;
			adapter.userService = binder.getUserProfileService();
			adapter.setPlayersService(binder.getGameService());
			adapter.gameService = binder.getGameService();
			adapter.setAppService(service);
			// restartLoader drops any earlier loader with id 0 and builds a new one through
			// onCreateLoader, so each rebind reloads the list with the new binder.
			getLoaderManager().restartLoader(0, null, this);
			setListShown(false, true);
		} catch (RemoteException e) {
			// With null, setPlayers keeps the current rows but swaps the progress indicator for
			// the list.
			setPlayers(null);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment is passed as the adapter's ClickListener, so row taps come back to
		// onItemClicked.
		adapter = new RandomOnlinePlayersFragment.PlayersAdapter(getActivity(), getUserId(), this,
				R.layout.pick_random_online_player_list_row);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.pick_random_online_player_list_fragment, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ensureList();
		listView.setOnItemClickListener(adapter);
		setListAdapter(adapter);
		setListShown(false, true);
	}

	@Override
	public void onItemClicked(View view, RandomOnlinePlayersFragment.PlayersAdapter.PlayerItem item) {
		onPlayerSelected(item);
	}

	public void onPlayerSelected(RandomOnlinePlayersFragment.PlayersAdapter.PlayerItem item) {
		Activity activity = getActivity();
		if (activity instanceof OnPlayerPickedListener) {
			((OnPlayerPickedListener)activity).onPlayerPicked(item.userId, item.getName());
		}
	}

	/**
	 * A null list leaves the rows as they are. Otherwise the rows are replaced one for one, so
	 * three players give three rows. A missing service or a failed chat id lookup leaves that
	 * row's chatId null.
	 */
	public void setPlayers(List<IPlayerInfo> players) {
		if (players != null) {
			adapter.clear();
			for (IPlayerInfo pi : players) {
				String chatId = null;
				try {
					if (service != null) {
						chatId = service.getChatId(((PlayerInfoMessage) pi.message).userId);
					}
				} catch (RemoteException e) {
				}
				RandomOnlinePlayersFragment.PlayersAdapter.PlayerItem item = adapter.new PlayerItem(pi, adapter, chatId);
				adapter.add(item);
			}
		}
		// The switch animates only when the fragment is on screen; otherwise the list just
		// appears.
		if (isResumed()) {
			setListShown(true, true);
		} else {
			setListShown(true, false);
		}
	}

	@Override
	public void onServiceUnbound() {
		// The adapter's references are cleared along with the fragment's, so it keeps no stale
		// binder.
		service = null;
		adapter.userService = null;
		adapter.setPlayersService(null);
		adapter.gameService = null;
		adapter.setAppService(null);
		appService = null;
	}

	@Override
	public Loader<List<IPlayerInfo>> onCreateLoader(int id, Bundle args) {
		// The number of players asked for comes from an integer resource.
		int limit = getResources().getInteger(R.integer.random_players_limit);
		return new RandomOnlinePlayersFragment.PlayersLoader(getActivity(), appService, limit);
	}

	@Override
	public void onLoadFinished(Loader<List<IPlayerInfo>> arg0,
			List<IPlayerInfo> players)
	{
		setPlayers(players);
	}

	@Override
	public void onLoaderReset(Loader<List<IPlayerInfo>> arg0) {
	}
}
