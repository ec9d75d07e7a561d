/*
 * Tournament list screen with a kind switch for sng, shootout, mtt and jackpot, a tree of filter
 * parameters and a shootout panel of three round views. The kind comes from an intent extra or the
 * saved preference and is written back by selectTournamentKind, which also toggles the header,
 * kind and shootout panels. onCreate connects the refresh, filter and kind action ids to one
 * ActionClickListener that the header's checkable children also drive. Parameter changes update
 * preferences and post list updates through handler, and shootout broadcasts are received only
 * between onResume and onPause.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.views.TPShootOutRoundView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionChangeListener;
import unnamed.ActionClickListener;
import unnamed.ActionItemHandler;
import unnamed.AppLifecycleHelper;
import unnamed.AppService2;
import unnamed.BaseListAdapter;
import unnamed.BundleSource;
import unnamed.ComboComparator;
import unnamed.DispatchRunnable2;
import unnamed.DispatchRunnable5;
import unnamed.ParametersModelListener;
import unnamed.GeneralizedParameter;
import unnamed.ParameterKind;
import unnamed.ITournamentService;
import unnamed.IntentFactory;
import unnamed.ItemClickListener;
import unnamed.JoinTableTask;
import unnamed.ListComparator;
import unnamed.ListUpdateRunnable;
import unnamed.ParameterRadioGroupBinder;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;
import unnamed.QuickSelectClickListener;
import unnamed.ShootOutPlayResponseHandler;
import unnamed.SortOrderHandler;
import unnamed.StringUtils;
import unnamed.TournamentAsyncTask;
import unnamed.TournamentListAdapter;
import unnamed.LocalTournamentListener;
import unnamed.TournamentState;
import unnamed.TournamentUpdateHandler;
import unnamed.ViewUtils;

public class TPTournamentsListActivity extends BaseAppServiceActivity implements ParametersModelListener {

	/**
	 * Label source for the kind radio buttons built in addFilters.
	 */
	public static final ComboComparator tournamentKindLabels = new ComboComparator(29);
	/**
	 * 1 for sng and jackpot, 2 for mtt; shootout leaves the previous value.
	 */
	public int tournamentKind;
	public JoinTableTask tournamentEventHandler;
	public String selectedKind;
	/**
	 * Set to 1 by every selectTournamentKind call.
	 */
	public int kindSelected;
	public ListView tournamentsListView;
	public ActionClickListener filterController;
	public LocalTournamentListener shootOutController;
	public TournamentAsyncTask refreshTask = new TournamentAsyncTask(this, 1);
	public final ActionItemHandler filterListener = new ActionItemHandler(this, 1);
	public final ActionChangeListener filterChangeListener = new ActionChangeListener(this, 1);
	public TournamentAsyncTask loadTask;
	public List tournaments;
	public TournamentListAdapter tournamentsAdapter;

	public final ActionItemHandler refreshListener = new ActionItemHandler(this, 0);
	public final ListComparator regularFilter = new ListComparator(4);
	public final ListComparator mttFilter = new ListComparator(5);
	public final ListComparator jackpotFilter = new ListComparator(6);
	public final ShootOutPlayResponseHandler shootOutListener = new ShootOutPlayResponseHandler(this);
	public final SortOrderHandler kindCodes;
	public final AppLifecycleHelper tournamentsReceiver = new AppLifecycleHelper(this, 10);
	public final TournamentUpdateHandler tournamentUpdateHandler;

	/**
	 * Ranks each TournamentState from 1 to 5 in stateOrder; kindCodes is later bound to the kind
	 * action button in onCreate.
	 */
	public TPTournamentsListActivity() {
		this.kindCodes = new SortOrderHandler();
		this.kindCodes.stateOrder = new HashMap();
		this.kindCodes.stateOrder.put(TournamentState.REGISTRATION_STARTED, 1);
		this.kindCodes.stateOrder.put(TournamentState.REGISTRATION_FINISHED, 2);
		this.kindCodes.stateOrder.put(TournamentState.STARTED, 3);
		this.kindCodes.stateOrder.put(TournamentState.ANNOUNCED, 4);
		this.kindCodes.stateOrder.put(TournamentState.FINISHED, 5);
		// loadTask is built with 0, while the field initializer gives refreshTask 1.
		loadTask = new TournamentAsyncTask(this, 0);
		tournamentUpdateHandler = new TournamentUpdateHandler(this);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tournaments_list);
		String lastUsedTournametKind;
		// An intent extra wins over the saved preference; removing it makes a later read of the
		// same intent, as after recreation, fall back to the preference.
		if (getIntent().hasExtra("tournamentKind")) {
			lastUsedTournametKind = getIntent().getStringExtra("tournamentKind");
			getIntent().removeExtra("tournamentKind");
		} else {
			lastUsedTournametKind = app.preferences.getString("key_last_used_tournament_kind", null);
		}
		// Null or empty from either source becomes "mtt"; a first start with no extra and no saved
		// value selects mtt and sets tournamentKind to 2.
		if (StringUtils.isEmpty(lastUsedTournametKind)) {
			lastUsedTournametKind = "mtt";
		}

		// Must run before the header's checked state is set below, since that reads
		// tournamentKind.
		selectTournamentKind(lastUsedTournametKind);

		tournamentsListView = getTournamentsListView();
		tournamentsAdapter = new TournamentListAdapter(this, R.layout.tournaments_list_row);
		tournamentsListView.setAdapter(tournamentsAdapter);
		// Row clicks go to an ItemClickListener built with this activity and 3.
		tournamentsListView.setOnItemClickListener(new ItemClickListener(this, 3));

		BundleSource[] actionDescrs = {
				new BundleSource(R.id.button_action_refresh, refreshListener),
				new BundleSource(R.id.button_action_filter_regular, regularFilter),
				new BundleSource(R.id.button_action_filter_mtt, mttFilter),
				new BundleSource(R.id.button_action_filter_jackpot, jackpotFilter),
				new BundleSource(R.id.button_action_filter_kind, kindCodes) };
		// The five ids share one controller; filterListener is selected into it right after.
		filterController = new ActionClickListener(actionDescrs, filterChangeListener);
		filterController.selectItem(filterListener);

		// The refresh child in the header is checked only when tournamentKind is 2, the mtt kind.
		ViewUtils.setCheckedChild(findViewById(R.id.tournaments_search_header), R.id.button_action_refresh,
				tournamentKind == 2);

		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.tournaments_search_header);
		final QuickSelectClickListener quickSelectorOnClickListener = new QuickSelectClickListener(radioGroup,
				filterController);
		for (int i = 0; i < radioGroup.getChildCount(); ++i) {
			View view = radioGroup.getChildAt(i);
			// Any Checkable child gets the listener, not only RadioButtons.
			if (view instanceof Checkable) {
				view.setOnClickListener(quickSelectorOnClickListener);
			}
		}
		// The round views are passed in round order, first to third.
		ArrayList<TPShootOutRoundView> roundViews = new ArrayList<TPShootOutRoundView>();
		roundViews.add((TPShootOutRoundView) findViewById(R.id.shootout_round1_view));
		roundViews.add((TPShootOutRoundView) findViewById(R.id.shootout_round2_view));
		roundViews.add((TPShootOutRoundView) findViewById(R.id.shootout_round3_view));
		shootOutController = new LocalTournamentListener(this, roundViews);
	}

	@Override
	public final void onResume() {
		super.onResume();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(IntentFactory.buildAction("ACTION_PLAY_SHOOTOUT"));
		intentFilter.addAction(IntentFactory.buildAction("ACTION_CANCEL_PLAY_SHOOTOUT"));
		intentFilter.addAction(IntentFactory.buildAction("ACTION_OPEN_SHOOTOUT_TABLE"));
		// Registered on each resume and unregistered in onPause, so each registration has exactly
		// one matching unregister.
		IntentFactory.registerReceiver(this, tournamentsReceiver, intentFilter);
	}

	@Override
	public final void onPause() {
		super.onPause();
		unregisterReceiver(tournamentsReceiver);
	}

	public void onMyTicketsPressed(View view) {
		startActivity(IntentFactory.createIntent("ACTION_SHOW_MY_TICKETS"));
	}

	public final void selectTournamentKind(String kind) {
		// The kind is saved first, even when it matches none of the four names; commit writes it
		// synchronously.
		app.preferences.edit().putString("key_last_used_tournament_kind", kind).commit();
		selectedKind = kind;
		if ("sng".equals(kind)) {
			tournamentKind = 1;
			updateKindViews();
		} else if ("shootout".equals(kind)) {
			findViewById(R.id.list_header).setVisibility(View.GONE);
			findViewById(R.id.shootout_info).setVisibility(View.VISIBLE);
			findViewById(R.id.tournaments_kind_panel).setVisibility(View.GONE);
			ViewUtils.switchVisibility(findViewById(R.id.port_root), 0, 8);
		} else if ("mtt".equals(kind)) {
			tournamentKind = 2;
			updateKindViews();
		} else if ("jackpot".equals(kind)) {
			tournamentKind = 1;
			updateKindViews();
		}
		kindSelected = 1;
	}

	public final void updateKindViews() {
		// Undoes the shootout layout: the header shows, the shootout info hides and the kind panel
		// shows only for mtt.
		findViewById(R.id.list_header).setVisibility(View.VISIBLE);
		findViewById(R.id.shootout_info).setVisibility(View.GONE);
		ViewUtils.setVisible(findViewById(R.id.tournaments_kind_panel), tournamentKind == 2);
		// 0 and 8 are the values of View.VISIBLE and View.GONE.
		ViewUtils.switchVisibility(findViewById(R.id.tournaments_filters_panel), 0, 8);
	}

	public final ListView getTournamentsListView() {
		// Looked up once and then cached in the field.
		if (tournamentsListView == null) {
			tournamentsListView = (ListView) findViewById(R.id.tournaments_list_view);
		}
		return tournamentsListView;
	}

	@Override
	public final void onServiceUnbound() {
		((BaseListAdapter) getTournamentsListView().getAdapter()).releaseResources();
		ITournamentService ts = null;
		// A RemoteException leaves ts null and skips the dispatch.
		try {
			ts = service.getTournamentService();
		} catch (RemoteException e) {
		}

		if (ts != null) {
			executeOnAppService(new DispatchRunnable5(ts, 7));
		}
		super.onServiceUnbound();
	}

	/**
	 * An empty constraint is passed; FilterCompleteListener is called when filtering finishes.
	 */
	public final void applyFilter() {
		((BaseListAdapter) tournamentsListView.getAdapter()).getFilter().filter("", new FilterCompleteListener());
	}

	@Override
	public final void onServiceBound(AppService2 appService) {
		super.onServiceBound(appService);
		// The list update goes through runWhenReady instead of running inside the bind callback.
		runWhenReady(new ListUpdateRunnable(this, 1));
	}

	@Override
	public final void onParamChanged(GeneralizedParameter filter, Object oldValue, Object newValue) {
		// References are compared, so an equal but distinct value still counts as a change; the
		// posts below run either way.
		if (oldValue != newValue) {
			if ("PokerTournamentKindFilter".equals(filter.getName())) {
				// String.valueOf turns a null value into "null", which matches none of the kinds.
				selectTournamentKind(String.valueOf(filter.value));
				GeneralizedParameter gemCashNameFilter = ParameterModelHelper.findParameter(filter, "TournamentCashNameFilter");
				if (gemCashNameFilter != null) {
					String itemValue = "chips";
					// The cash name filter is reset to the saved choice: "chips" unless the
					// preference, true by default, was stored as false, in which case "jm".
					if (!app.preferences.getBoolean("key_settings_is_show_chips_tournaments", true)) {
						itemValue = "jm";
					}
					gemCashNameFilter.setValue(itemValue);
				}
			} else if ("TournamentCashNameFilter".equals(filter.getName())) {
				// Any value other than "chips" saves false, so the next kind change picks "jm".
				boolean itemValue = "chips".equals(newValue);
				app.preferences.edit().putBoolean("key_settings_is_show_chips_tournaments", itemValue).commit();
			}
		}

		// the changes are applied after the current event has been handled
		if (filter.hasChildren()) {
			// the sub-filters of the new value tell this screen of their changes too
			for (GeneralizedParameter child : filter.getChildren()) {
				child.addListener(this);
			}
			// Posted only when the filter has children, and always ahead of the list update posted
			// below.
			handler.post(new DispatchRunnable2(this, 22));
		}

		handler.post(new ListUpdateRunnable(this, 0));
	}

	public final void addFilters(GeneralizedParameter source, ViewGroup parent) {
		// Only DISCRETE parameters are handled; a non-discrete one is skipped together with all
		// its children.
		if (source.getKind() == ParameterKind.DISCRETE) {
			if ("PokerTournamentKindFilter".equals(source.getName())) {
				// The kind filter is bound to the radio group already in the layout, with left,
				// middle and right button layouts; nothing is added to parent.
				RadioGroup tournamentsTitleRadioGroup = (RadioGroup) findViewById(R.id.tournaments_title);
				new ParameterRadioGroupBinder(source, tournamentsTitleRadioGroup,
						new int[] { R.layout.filter_radio_button_left, R.layout.filter_radio_button_middle, R.layout.filter_radio_button_right },
						tournamentKindLabels);
			} else if ("TournamentCashNameFilter".equals(source.getName())) {
				// The cash name filter gets a new horizontal group appended to parent, built like
				// the gamemoney row of the cash tables list.
				RadioGroup gameMoneyButtons = new RadioGroup(parent.getContext());
				gameMoneyButtons.setOrientation(LinearLayout.HORIZONTAL);
				gameMoneyButtons.setMeasureWithLargestChildEnabled(true);
				new ParameterRadioGroupBinder(source, gameMoneyButtons, new int[] { R.layout.filter_radio_button_first, R.layout.filter_radio_button_next,
						R.layout.filter_radio_button_next }, TPCashTablesListActivity.filterTitleProvider);
				parent.addView(gameMoneyButtons, ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
			}
			// Children are walked depth first, so their views follow their parent's in parent.
			if (source.hasChildren()) {
				for (GeneralizedParameter child : source.getChildren()) {
					addFilters(child, parent);
				}
			}
		}
	}

	public void onShootOutRulesPressed(View view) {
		LocalTournamentListener toc = shootOutController;
		// Nothing opens when the shootout list is null or empty.
		if (toc.tournaments != null && !toc.tournaments.isEmpty()) {
			Intent intent = IntentFactory.createIntent("ACTION_SHOW_SHOOTOUT_RULES");
			intent.putParcelableArrayListExtra("shootoutsList", toc.tournaments);
			// The activity is started through the controller's activity field.
			toc.activity.startActivity(intent);
		}
	}
}
