/*
 * Shows the list of cash game tables and the filter wheels that narrow it down. Once the app
 * service is bound, a loader fetches the filter parameters. Their values are restored from
 * preferences, and a horizontal wheel is built for each discrete filter. Each change to a filter
 * passes the filter list to the nested list fragment, which subscribes to those tables behind a
 * progress dialog, and saves the user's customized values. The fragment also hides full, empty or
 * playing tables according to preferences, and coalesces frequent list refreshes through a handler
 * message.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelHorizontalView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FragmentTask;
import unnamed.AlertDialogFragment;
import unnamed.AppService2;
import unnamed.BooleanStateListener;
import unnamed.CashTableItem;
import unnamed.CashTablesAdapter;
import unnamed.ClubMembersCallback;
import unnamed.GameService;
import unnamed.GameServiceTask;
import unnamed.GameTablesManager;
import unnamed.JoinTableTask;
import com.google.gson.Gson;
import unnamed.MultiTaskRunnable;
import unnamed.GeneralizedParameter;
import unnamed.ParameterKind;
import unnamed.ParametersModelListener;
import unnamed.RunnableTask;
import unnamed.SubscribeTablesTask;
import unnamed.TableParamsLoader;
import unnamed.TablesWatcher;
import unnamed.AppUtils;
import unnamed.ViewUtils;
import unnamed.WheelParameterListener;

public class CashTablesListActivity extends BaseAppServiceActivity implements
	ParametersModelListener, LoaderManager.LoaderCallbacks<List<IGeneralizedParameters>>
{
	/**
	 * Null until the loader finishes; onServiceBound starts the loader only while this is null, so
	 * a rebind after a successful load does not fetch the parameters again.
	 */
	public List<IGeneralizedParameters> params;
	public CashTablesListFragment listFragment;
	public boolean needFilterRebuild = false;
	public boolean needSave = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String action = getIntent().getAction();
		// The action suffix chooses which currency's tables to show, and the choice is stored so
		// onLoadFinished can apply it to the "gamemoney" parameter; any other action keeps the
		// stored choice.
		if (action.endsWith("ACTION_SHOW_JM_CASH_TABLES")) {
			app.preferences.edit().putBoolean("key_settings_is_show_chips_cash_tables", false).commit();
		} else if (action.endsWith("ACTION_SHOW_CHIPS_CASH_TABLES")) {
			app.preferences.edit().putBoolean("key_settings_is_show_chips_cash_tables", true).commit();
		}
		setContentView(R.layout.cash_tables_list);

		// The fragment is looked up in the inflated layout, so this must follow setContentView.
		listFragment = (CashTablesListFragment) getFragmentManager().findFragmentById(R.id.tablesList);
	}

	@Override
	public final void onServiceBound(AppService2 appService)
	{
		super.onServiceBound(appService);
		if (params == null) {
			GameTablesManager.initLoader(this, this);
		}
	}

	@Override
	public final android.content.Loader<List<IGeneralizedParameters>> onCreateLoader(int arg0, Bundle arg1)
	{
		// The overlay shown here is hidden again in onLoadFinished.
		ViewUtils.showLoadingOverlay(getWindow().getDecorView(), true, false);
		AppService2 appService = service;
		int gameTypeId = app.getGameKind();
		TableParamsLoader loader = new TableParamsLoader(this, 0);
		loader.gameTypeId = gameTypeId;
		// If the call throws RemoteException, the loader is returned without a game service.
		try {
			loader.gameService = appService.getGameService();
		} catch (RemoteException e) {
		}
		return loader;
	}

	@Override
	public void onLoadFinished(android.content.Loader<List<IGeneralizedParameters>> loader, List<IGeneralizedParameters> result)
	{
		GameTablesManager.finishLoader(this, loader, result);

		ViewUtils.showLoadingOverlay(getWindow().getDecorView(), false, true);
		params = result;
		// A null result means the parameters could not be loaded, so the screen reports it and
		// closes.
		if (result != null) {
			GeneralizedParameter showChipsTables = ParameterModelHelper.findParameterInList(result, "gamemoney");
			// The stored currency choice is applied after the restore, so it overrides any
			// restored value of "gamemoney".
			ParameterModelHelper.restoreParameterValues(app.preferences, params, "key_user_customized_filters");
			if (showChipsTables != null) {
				// select chips or jm tables according to the stored setting
				showChipsTables.setValue(app.preferences.getBoolean("key_settings_is_show_chips_cash_tables", true) ? "chips" : "jm");
			}
			// Listeners are added only after the values above are set, so restoring them does not
			// pass through onParamChanged here.
			for (int i = 0; i < params.size(); i++) {
				GeneralizedParameter param = params.get(i).parameter;
				if (param != null) {
					param.addListener(this);
				}
			}
			rebuildFilters();

			handler.post(new RunnableTask(this, 11));
		} else {
			AppUtils.makeStyledToast(this, getResources().getText(R.string.cash_tables_list_init_failed), Toast.LENGTH_LONG).show();
			finish();
		}
	}

	@Override
	public final void onLoaderReset(android.content.Loader<List<IGeneralizedParameters>> loader)
	{
	}

	/**
	 * Removes every filter view and rebuilds them from params, so the wheels always match the
	 * current parameter tree.
	 */
	public final void rebuildFilters()
	{
		ViewGroup rootContainer = (ViewGroup) findViewById(R.id.filters);
		if (rootContainer != null) {
			rootContainer.removeAllViews();
		}
		for (int i = 0; i < params.size(); i++) {
			addFilterView(params.get(i).parameter, rootContainer);
		}
	}

	/**
	 * Only DISCRETE parameters get a wheel. "gametype", "gamemoney" and those claimed by
	 * isSpecialFilter get none, but their children are still visited. For example, a "gametype"
	 * parameter with two discrete children adds two wheels and no wheel of its own.
	 */
	public final void addFilterView(final GeneralizedParameter param, ViewGroup rootContainer)
	{
		if (param.getKind() == ParameterKind.DISCRETE) {
			if (!isSpecialFilter(param, rootContainer) && !"gametype".equals(param.getName()) &&
				!"gamemoney".equals(param.getName()))
			{
				WheelParameterListener wheelParamListener = new WheelParameterListener();
				// MIN_VALUE marks no selection until the wheel is bound. If the value is not among
				// the values, indexOf gives -1 and that index is used.
				wheelParamListener.selectedIndex = Integer.MIN_VALUE;
				wheelParamListener.scrolling = false;
				wheelParamListener.parameter = param;
				WheelHorizontalView filterWheel = (WheelHorizontalView) LayoutInflater.from(rootContainer.getContext())
					.inflate(R.layout.horizontal_wheel_filter, rootContainer, false);
				rootContainer.addView(filterWheel);
				ParameterModelHelper.bindParameterView(param, (AbstractWheel) filterWheel, null);
				int currentWheelItem = param.getValues().indexOf(param.value);
				filterWheel.setCurrentItem(currentWheelItem);
				wheelParamListener.selectedIndex = currentWheelItem;
				// listen to both wheel changes and wheel scrolling
				filterWheel.n.add(wheelParamListener);
				filterWheel.o.add(wheelParamListener);
			}
			if (param.hasChildren()) {
				for (GeneralizedParameter paramValue : param.getChildren()) {
					addFilterView(paramValue, rootContainer);
				}
			}
		}
	}

	/**
	 * Hook for subclasses. Returning true skips the default wheel for the parameter, while its
	 * children are still processed.
	 */
	public boolean isSpecialFilter(GeneralizedParameter parameter, ViewGroup rootContainer)
	{
		return false;
	}

	/**
	 * needSave is set on every change, so every change reloads the tables and saves the filters.
	 * The wheels are rebuilt only when the changed parameter has children.
	 */
	@Override
	public void onParamChanged(GeneralizedParameter parameter, Object oldValue, Object newValue)
	{
		if (parameter.hasChildren()) {
			needFilterRebuild = true;
		}
		needSave = true;
		if (needFilterRebuild) {
			needFilterRebuild = false;
			rebuildFilters();
		}
		if (needSave) {
			needSave = false;
			// The fragment gets a fresh list, and needsReload makes loadTables run even while the
			// fragment is paused.
			ArrayList tables = toArrayList(params);
			listFragment.tables = tables;
			listFragment.needsReload = true;
			listFragment.loadTables();
			if (params != null) {
				// store values of the filters customized by the user
				HashMap<String, ParameterModelHelper.ParamValueDesc> customized = new HashMap<>();
				for (int i = 0; i < params.size(); i++) {
					GeneralizedParameter param = params.get(i).parameter;
					if (param != null && param.isCustomized()) {
						customized.put(param.getName(), new ParameterModelHelper.ParamValueDesc(param.getType(), param.value));
					}
				}
				app.preferences.edit().putString("key_user_customized_filters", new Gson().toJson(customized)).commit();
			}
		}
	}

	public ArrayList toArrayList(List list) {
		return removeBlindsTypeFilter(ParameterModelHelper.toIParameters(list));
	}

	/** The filters sent to the server; subclasses may leave some out. */
	public ArrayList removeBlindsTypeFilter(List source) {
		// Returns a copy of the list, or null for null input.
		return source == null ? null : new ArrayList(source);
	}

	/**
	 * Lists the tables matching the activity's filters. It keeps a live subscription through
	 * CashTableEventsListener, opens a table on click, and refilters whenever the local show-full,
	 * show-empty or show-playing preferences change.
	 */
	public static abstract class CashTablesListFragment extends AppServiceListFragment implements ClubMembersCallback,
		SharedPreferences.OnSharedPreferenceChangeListener, BooleanStateListener
	{
		public static final int DEFAULT_FLAGS = 0;

		protected static final int MSG_REFRESH_CASH_TABLES_LIST = 0;
		/** Request code of the screens this list starts for a result. */
		public static final int REQUEST_CODE = 1;

		public CashTablesAdapter adapter;

		/**
		 * Delay used by updateList to batch refreshes that do not need the filter reapplied.
		 */
		public long refreshTimeoutMs;
		public boolean showFull;
		public boolean showEmpty;
		public boolean showPlaying;

		/**
		 * Stays null until the activity's onParamChanged supplies the filters; until then
		 * loadTables does not subscribe.
		 */
		public List tables = null;
		public final CashTablesListHandler listHandler = new CashTablesListHandler(this);
		public boolean needsReload = false;
		/** Set once a subscription to the tables succeeded. */
		public boolean loaded;
		public CashTableEventsListener eventsListener;
		public boolean paused;

		public JoinTableTask joinTask;
		public TablesWatcher tablesWatcher;
		public GameService gameService;

		@Override
		public final void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			refreshTimeoutMs = getResources().getInteger(R.integer.filter_tables_timeout_ms);
			adapter = createAdapter();
			adapter.callback = this;
			BaseApplication app = getBaseApplication();
			showFull = app.preferences.getBoolean("key_settings_cash_tables_show_full", true);
			showEmpty = app.preferences.getBoolean("key_settings_cash_tables_show_empty", false);
			showPlaying = app.preferences.getBoolean("key_settings_cash_tables_show_playing", true);
			// Registered here and unregistered in onDestroy, so preference changes reach the list
			// for the fragment's whole lifetime.
			app.preferences.registerOnSharedPreferenceChangeListener(this);
			tablesWatcher = new TablesWatcher(getBaseApplication().getGameKind(), this);
		}

		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
		{
			return inflater.inflate(R.layout.cash_tables_list_fragment, container, false);
		}

		@Override
		public final void onDestroy()
		{
			getBaseApplication().preferences.unregisterOnSharedPreferenceChangeListener(this);
			super.onDestroy();
		}

		@Override
		public final void onResume()
		{
			super.onResume();
			if (!paused) {
				loadTables();
			}
		}

		public final void loadTables()
		{
			// Runs only when a reload is forced or the fragment is not paused, and only with an
			// activity and a bound service. The first call creates the events listener; later
			// calls drop the previous subscription before making a new one.
			if ((needsReload || !paused) && getActivity() != null && appService != null) {
				// load list of tables
				needsReload = false;
				if (eventsListener == null) {
					eventsListener = new CashTableEventsListener(this, adapter, getBaseApplication().getGameKind(), this);
				} else {
					unsubscribeTables();
				}
				if (tables != null) {
					int gameTypeId = getBaseApplication().getGameKind();
					SubscribeTablesTask task = new SubscribeTablesTask(getActivity());
					task.service = appService;
					task.listener = eventsListener;
					task.tables = tables;
					task.gameTypeId = gameTypeId;
					AlertDialogFragment adf = new AlertDialogFragment(getFragmentManager(), task,
						getString(R.string.cash_tables_list_subscribe_progress));
					// The progress dialog cannot be cancelled, and CashTablesRefreshCallback is
					// notified when the subscribe task ends.
					adf.cancelable = Boolean.FALSE;
					adf.listener = new CashTablesRefreshCallback(this);
					adf.show();
				}
			}
		}

		@Override
		public final void onServiceBound(AppService2 appService)
		{
			// appService is assigned only after the task is queued, and loadTables does nothing
			// until it is set.
			runServiceTask(new MultiTaskRunnable(10, this, appService));
			this.appService = appService;
		}

		@Override
		public final void onServiceUnbound()
		{
			// The subscription is dropped and the game service task queued before the references
			// are cleared, because both need gameService.
			unsubscribeTables();
			if (gameService != null) {
				runServiceTask(new GameServiceTask(this, gameService, 0));
			}
			appService = null;
			gameService = null;
		}

		@Override
		public final void onActivityCreated(Bundle savedInstanceState)
		{
			super.onActivityCreated(savedInstanceState);
			// The adapter is attached before loading, so the subscription's events land in the
			// shown list.
			setListAdapter(adapter);

			loadTables();
		}

		public abstract CashTablesAdapter createAdapter();

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			CashTableItem item = (CashTableItem) parent.getItemAtPosition(position);
			joinTable(item, true);
		}

		public final void joinTable(CashTableItem item, boolean isAlertEnabled)
		{
			try {
				// The previous task is passed in and its result replaces it. On RemoteException
				// joinTask keeps its old value.
				joinTask = JoinTableTask.execute(joinTask, item.id, getActivity(),
					appService.getGameService(), null, isAlertEnabled);
			} catch (RemoteException e) {
			}
		}

		@Override
		public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
		{
			// Each recognised key updates its field, falling back to the current value, and
			// refilters at once. Other keys are ignored.
			if ("key_settings_cash_tables_show_full".equals(key)) {
				showFull = sharedPreferences.getBoolean(key, showFull);
				updateList(true);
			} else if ("key_settings_cash_tables_show_empty".equals(key)) {
				showEmpty = sharedPreferences.getBoolean(key, showEmpty);
				updateList(true);
			} else if ("key_settings_cash_tables_show_playing".equals(key)) {
				showPlaying = sharedPreferences.getBoolean(key, showPlaying);
				updateList(true);
			}
		}

		@Override
		public final void onDataChanged()
		{
			boolean needsUpdate = false;
			// with hidden playing tables the filter has to be reapplied when a table is being played
			if (!getBaseApplication().preferences.getBoolean("key_settings_cash_tables_show_playing", true)) {
				CashTablesAdapter adapter = (CashTablesAdapter) getListAdapter();
				for (int i = 0; i < adapter.items.size(); i++) {
					CashTableItem item = (CashTableItem) adapter.items.get(i);
					if (item.info.partyStarted) {
						needsUpdate = true;
						break;
					}
				}
			}
			updateList(needsUpdate);
		}

		public final void updateList(boolean needApplyFilter)
		{
			// An immediate request cancels any pending refresh and sends one now. A deferred
			// request schedules at most one message per refreshTimeoutMs, so a burst of changes
			// yields a single refresh.
			if (needApplyFilter) {
				listHandler.removeMessages(MSG_REFRESH_CASH_TABLES_LIST);
				listHandler.sendEmptyMessage(MSG_REFRESH_CASH_TABLES_LIST);
				applyFilter();
			} else {
				if (!listHandler.hasMessages(MSG_REFRESH_CASH_TABLES_LIST)) {
					listHandler.sendEmptyMessageDelayed(MSG_REFRESH_CASH_TABLES_LIST, refreshTimeoutMs);
				}
				adapter.notifyDataSetChanged();
			}
		}

		public final void applyFilter()
		{
			// The filter string lists the enabled flags; for example showFull and showPlaying on
			// with showEmpty off gives "showFull;showPlaying;".
			StringBuilder builder = new StringBuilder();
			builder.append(showFull ? "showFull;" : "");
			builder.append(showEmpty ? "showEmpty;" : "");
			builder.append(showPlaying ? "showPlaying;" : "");
			adapter.getFilter().filter(builder.toString(), new FilterCompleteListener());
		}

		/** Runs a job of this list on the main thread: type 1 loads the tables once the service is known. */
		public final void runTask(final FragmentTask task)
		{
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (task.type == 1) {
						loadTables();
					}
				}
			});
		}

		public final void unsubscribeTables()
		{
			// Needs both the service and a listener, so nothing is sent before the first
			// subscription.
			if (gameService != null && eventsListener != null) {
				runServiceTask(new GameServiceTask(this, gameService, 1));
			}
		}

		@Override
		public final void onStateChanged(boolean isVisible)
		{
			// Only becoming visible triggers a refresh; hiding schedules nothing.
			if (isVisible) {
				scheduleTask(new CashTablesRefreshTask(this));
			}
		}
	}
}
