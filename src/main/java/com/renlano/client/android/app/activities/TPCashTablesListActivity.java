/*
 * Cash tables list screen that adds a four-way quick filter, a money-type radio row in the filters
 * panel and a dialog of local filters. onCreate pairs the four check menu ids with the
 * ListComparator filters and hands them to an ActionClickListener. Every RadioButton in the
 * quickSelect group routes its taps to that same controller. isSpecialFilter and
 * removeBlindsTypeFilter keep the blindstype parameter out of the built filter views, and
 * onParamChanged stores the chosen game money in preferences.
 */
package com.renlano.client.android.app.activities;

import android.app.DialogFragment;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IParameter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionChangeListener;
import unnamed.ActionClickListener;
import unnamed.BundleSource;
import unnamed.CashTableItem;
import unnamed.CashTablesAdapter;
import unnamed.ComboComparator;
import unnamed.GeneralizedParameter;
import unnamed.ListComparator;
import unnamed.ParameterDescription;
import unnamed.ParameterRadioGroupBinder;
import unnamed.QuickSelectClickListener;
import unnamed.SortOrderHandler;

public class TPCashTablesListActivity extends CashTablesListActivity {

	/**
	 * Shared label source for money-type radio buttons; TPTournamentsListActivity reuses it for
	 * its cash name filter.
	 */
	public static final ComboComparator filterTitleProvider = new ComboComparator(27);
	public ActionClickListener filterController;

	public final ActionChangeListener filterChangeListener = new ActionChangeListener(this, 0);
	public final SortOrderHandler filterSelectionListener = new SortOrderHandler(this);
	public final ListComparator allTablesFilter = new ListComparator(0);
	public final ListComparator chipsFilter = new ListComparator(1);
	public final ListComparator realMoneyFilter = new ListComparator(2);
	public final ListComparator freeFilter = new ListComparator(3);

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each BundleSource pairs a check action menu id with one of the four ListComparator
		// filters; the array goes to the controller together with filterChangeListener.
		BundleSource[] actionDescrs = { new BundleSource(R.id.check_action_menu_all, allTablesFilter),
				new BundleSource(R.id.check_action_menu_chips, chipsFilter),
				new BundleSource(R.id.check_action_menu_real_money, realMoneyFilter),
				new BundleSource(R.id.check_action_menu_free, freeFilter) };
		filterController = new ActionClickListener(actionDescrs, filterChangeListener);
		filterController.selectItem(filterSelectionListener);

		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.quickSelect);
		// One listener instance serves every button; it gets both the group and the controller, so
		// a tap in the group reaches filterController.
		final QuickSelectClickListener quickSelectorOnClickListener = new QuickSelectClickListener(radioGroup,
				filterController);
		// Only RadioButton children get the listener; any other child view of the group is left
		// without it.
		for (int i = 0; i < radioGroup.getChildCount(); ++i) {
			if (radioGroup.getChildAt(i) instanceof RadioButton) {
				((RadioButton) radioGroup.getChildAt(i)).setOnClickListener(quickSelectorOnClickListener);
			}
		}

		// showCashTableLocalFilters
		findClickableView(R.id.showCashTablesLocalFilters);
	}

	@Override
	public final boolean isSpecialFilter(GeneralizedParameter filter, ViewGroup filtersView) {
		// Returns true for every filter, the two named ones and all others alike; only gamemoney
		// gets a view built here.
		if ("blindstype".equals(filter.getName())) {
			// the blinds type filter gets no view
		} else if ("gamemoney".equals(filter.getName())) {
			RadioGroup gameMoneyButtons = new RadioGroup(filtersView.getContext());
			gameMoneyButtons.setOrientation(LinearLayout.HORIZONTAL);
			gameMoneyButtons.setMeasureWithLargestChildEnabled(true);
			// The binder gets one layout per button position: the first layout for the first
			// button and the next layout for the second and third.
			new ParameterRadioGroupBinder(filter, gameMoneyButtons, new int[] { R.layout.filter_radio_button_first, R.layout.filter_radio_button_next,
					R.layout.filter_radio_button_next }, filterTitleProvider);
			// The group is added with wrap-content width and height, so it takes only the space
			// its buttons need.
			filtersView.addView(gameMoneyButtons, ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		return true;
	}

	@Override
	public final ArrayList removeBlindsTypeFilter(List source) {
		// Works on a new ArrayList so the caller's source list keeps all its entries.
		ArrayList filters = new ArrayList(source);
		for (IParameter filter : (ArrayList<IParameter>) filters) {
			// Each element's message is cast to ParameterDescription; an element with another
			// message type would throw ClassCastException.
			if ("blindstype".equals(((ParameterDescription) filter.message).name)) {
				filters.remove(filter);
				// Only the first blindstype entry is removed; the break also leaves the for-each
				// right after the removal, before its iterator could throw
				// ConcurrentModificationException.
				break;
			}
		}
		return filters;
	}

	@Override
	public final void onParamChanged(GeneralizedParameter filter, Object oldValue, Object newValue) {
		super.onParamChanged(filter, oldValue, newValue);
		if ("gamemoney".equals(filter.getName())) {
			// Any value other than the string "chips", null included, is stored as false.
			boolean itemValue = "chips".equals(newValue);
			// commit writes synchronously, so the choice is saved before this method returns.
			app.preferences.edit().putBoolean("key_settings_is_show_chips_cash_tables", itemValue).commit();
		} else if ("blindstype".equals(filter.getName())) {
		}
	}

	@Override
	public final void onLoadFinished(Loader loader, List data) {
		super.onLoadFinished(loader, data);
	}

	public static class TPCashTablesListFragment extends CashTablesListFragment {

		@Override
		public final CashTablesAdapter createAdapter() {
			// Each row is inflated from cash_tables_list_row.
			return new CashTablesAdapter(getActivity(), R.layout.cash_tables_list_row);
		}

		@Override
		public final void onItemClick(AdapterView parent, View view, int position, long id) {
			// The clicked row's item is read back from the adapter at that position and passed to
			// joinTable with false as the second argument.
			joinTable((CashTableItem) parent.getItemAtPosition(position), false);
		}
	}

	@Override
	public void onClick(View view) {
		// Base click handling runs first for every view; the dialog is added only for the local
		// filters button set up in onCreate.
		super.onClick(view);
		if (view.getId() == R.id.showCashTablesLocalFilters) {
			DialogFragment dialog = new CashTablesLocalFiltersDialogFragment();
			// The tag names the dialog in the fragment manager.
			dialog.show(getFragmentManager(), "cash_tables_local_filters_dialog");
		}
	}

}
