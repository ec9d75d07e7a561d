/*
 * Lists random online players and opens a menu of player actions from a button on each row.
 * PlayersLoader fetches the players from the game service off the main thread. PlayersAdapter
 * shows them as PlayerItem rows and listens to the storage service's roster so that friend marks
 * redraw when the roster changes. The fragment's lifecycle matches
 * PickRandomOnlinePlayerFragment's: create the adapter, attach it, wire the services on bind,
 * restart loader 0, then fill rows in setPlayers.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.List;

import unnamed.AppService2;
import unnamed.CallbackOwner;
import unnamed.PlayerInfoMessage;
import unnamed.RunnableDispatcher;
import unnamed.ItemAdapter;
import unnamed.BaseLoader;
import unnamed.GameService;
import unnamed.RosterListenerBase;

public class RandomOnlinePlayersFragment extends AppServiceListFragment
	implements ItemAdapter.ClickListener<RandomOnlinePlayersFragment.PlayersAdapter.PlayerItem>,
			LoaderManager.LoaderCallbacks<List<IPlayerInfo>>
{
	public RandomOnlinePlayersFragment.PlayersAdapter adapter;
	/**
	 * Built in onCreate from the host activity, which must be a BaseAppServiceActivity or the cast
	 * there throws.
	 */
	public CallbackOwner contextMenu;
	public AppService2 service;

	public RandomOnlinePlayersFragment() {
	}

	@Override
	public void onServiceBound(AppService2 binder) {
		appService = binder;
		try {
			service = binder;
			adapter.userService = binder.getUserProfileService();
			adapter.setPlayersService(binder.getGameService());
			adapter.gameService = binder.getGameService();
			adapter.setAppService(service);
			// Reached only if all the service getters succeed. If one throws, the list keeps
			// showing progress.
			getLoaderManager().restartLoader(0, null, this);
			setListShown(false, true);
		} catch (RemoteException e) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();
		contextMenu = new CallbackOwner(activity);
		adapter = new RandomOnlinePlayersFragment.PlayersAdapter(activity, getUserId(), this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.random_online_players_list_fragment, container, false);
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
		// Only taps on the row's menu button act. The item and the six action keys go to a
		// RunnableDispatcher that runs through contextMenu.
		if (view.getId() == R.id.btn_context_menu) {
			contextMenu.execute(item, new RunnableDispatcher(contextMenu, item, new String[] {
					"profile",
					"open_chat",
					"invite_to_table",
					"where_is_playing",
					"add_to_friends",
					"remove_from_ignored"
					}, 14));
		}
	}

	public void setPlayers(List<IPlayerInfo> players) {
		if (players != null) {
			adapter.clear();
			for (IPlayerInfo pi : players) {
				String chatId = null;
				try {
					// service is not checked here, so players must arrive after onServiceBound has
					// set it. A failed lookup leaves chatId null.
					chatId = service.getChatId(((PlayerInfoMessage) pi.message).userId);
				} catch (RemoteException e) {
				}
				RandomOnlinePlayersFragment.PlayersAdapter.PlayerItem item = adapter.new PlayerItem(pi, adapter, chatId);
				adapter.add(item);
			}
		}
		if (isResumed()) {
			setListShown(true, true);
		} else {
			setListShown(true, false);
		}
	}

	@Override
	public void onServiceUnbound() {
		service = null;
		adapter.userService = null;
		adapter.setPlayersService(null);
		adapter.gameService = null;
		adapter.setAppService(null);
		appService = null;
	}

	@Override
	public Loader<List<IPlayerInfo>> onCreateLoader(int id, Bundle args) {
		int limit = getResources().getInteger(R.integer.random_players_limit);
		return new PlayersLoader(getActivity(), appService, limit);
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

	/**
	 * The game service is fetched once, in the constructor. If that fetch fails, service stays
	 * null. loadInBackground returns null when the remote call fails, and setPlayers treats null
	 * as "keep the current rows".
	 */
	public static class PlayersLoader extends BaseLoader<List<IPlayerInfo>> {
		public int limit;
		public GameService service;

		public PlayersLoader(Context context, AppService2 binder, int limit) {
			super(context);
			this.limit = limit;
			try {
				service = binder.getGameService();
			} catch (RemoteException e) {
			}
		}

		@Override
		public List<IPlayerInfo> loadInBackground() {
			List<IPlayerInfo> result = null;
			try {
				result = service.getRandomOnlinePlayers(limit);
			} catch (RemoteException e) {
			}
			return result;
		}
	}

	/**
	 * The field initializer gives each adapter a roster listener whichever constructor runs. The
	 * first constructor also uses the default users_list_row layout.
	 */
	public static class PlayersAdapter extends ItemAdapter<PlayersAdapter.PlayerItem>
		implements AdapterView.OnItemClickListener, View.OnClickListener
	{
		public AppService2 service;
		public RosterListener rosterListener = new RosterListener();

		public PlayersAdapter(Context context, long loadFilterId, ItemAdapter.ClickListener<PlayerItem> clickListener) {
			super(context, R.layout.users_list_row, loadFilterId, clickListener);

			rosterListener = new RosterListener();
		}

		public PlayersAdapter(Context context, long loadFilterId,
				ClickListener<PlayerItem> clickListener, int layout) {
			super(context, layout, loadFilterId, clickListener);
		}

		@Override
		public void bindView(View view, PlayerItem item, int position) {
			// Delegates to the base class's item binding, so rows are filled by ItemAdapter.
			super.bindItemView(view, item, position);
		}

		/**
		 * Moves the roster listener from the old storage service to the new one. For example,
		 * going from A to B removes it from A and adds it to B, passing the same service does
		 * nothing, and passing null only removes it.
		 */
		@Override
		public void setAppService(AppService2 service) {
			super.setAppService(service);
			if (this.service != service) {
				if (this.service != null) {
					try {
						this.service.getStorageService().removeListener(rosterListener);
					} catch (RemoteException e) {
					}
				}
				this.service = service;
				if (service != null) {
					try {
						this.service.getStorageService().addListener(rosterListener);
					} catch (RemoteException e) {
					}
				}
			}
		}

		/**
		 * An inner class, so it is created as adapter.new PlayerItem and reads the enclosing
		 * adapter's rosterListener.
		 */
		public class PlayerItem extends ItemAdapter.Item {
			public IPlayerInfo playerInfo;

			public PlayerItem(IPlayerInfo playerInfo, PlayersAdapter adapter, String chatId) {
				super(adapter);
				this.playerInfo = playerInfo;
				// the list holds players the server reports online
				userId = ((PlayerInfoMessage) playerInfo.message).userId;
				online = true;
				// The chat id may be null when the lookup in setPlayers failed.
				setChatId(chatId);
			}

			@Override
			public String getName() {
				// playerInfo.message must be a PlayerInfoMessage, or this cast throws.
				return ((PlayerInfoMessage) playerInfo.message).name;
			}

			@Override
			public boolean isFriend() {
				// Answered from the adapter's roster listener, whose notifications redraw the rows
				// when friendship changes.
				return rosterListener.isFriend(userId);
			}

			@Override
			public boolean isIgnored() {
				// the ignore list is the messaging service's, not the roster's
				return checkRemote();
			}
		}

		/**
		 * Every roster add, remove, change or update redraws all rows, so friend marks follow the
		 * roster without reloading the players.
		 */
		public class RosterListener extends RosterListenerBase {
			@Override
			public void onEntryAdded(IRosterEntry entry) {
				notifyDataSetChanged();
			}

			@Override
			public void onEntryRemoved(IRosterEntry entry) {
				notifyDataSetChanged();
			}

			@Override
			public void onEntryChanged(int card, IRosterEntry entry) {
				notifyDataSetChanged();
			}

			@Override
			public void onEntryUpdated(IRosterEntry entry) {
				notifyDataSetChanged();
			}
		}
	}
}
