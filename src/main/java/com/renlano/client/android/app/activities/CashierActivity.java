/*
 * Cashier screen with tabs for buying JM, refilling chips and help about currency. The chips and
 * JM balances are read from the request state and updated 1.5 seconds after it reports a change. A
 * Google Play payment system is connected when the tabs are set up. On service binding, a purchase
 * listener is registered and outstanding purchases are queried; unbinding removes that listener.
 * Request-state updates are disabled while the screen is paused.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;
import com.renlano.client.android.fragments.cashier.RefillChipsFragment;
import com.renlano.client.android.views.JmPurchaseTournamentBonusView;

import unnamed.AppService2;
import unnamed.AuthService2;
import unnamed.BalanceListener;
import unnamed.CashierCallback;
import unnamed.CashierListener;
import unnamed.GooglePlayPaymentSystem;
import unnamed.StringUtils;
import unnamed.RunnableTask;
import unnamed.RequestState;
import unnamed.ViewUtils;
import unnamed.VipStatusListener;

public class CashierActivity extends BaseAppServiceTabFragmentActivity implements VipStatusListener, CashierListener

{

	public static final int DEFAULT_FLAGS = 0;
	/** Request code of the purchase screens this screen starts for a result. */
	public static final int REQUEST_CODE = 1;
	public final String tag = getClass().getSimpleName();

	public AppService2 appService;
	public TextView chipsView;
	public TextView jmView;
	public JmPurchaseTournamentBonusView tournamentView;
	public Boolean lastEmpty;
	public BalanceListener balanceListener;
	/**
	 * Posts the delayed balance updates from onPropertyChanged.
	 */
	public final Handler mainHandler = new Handler();
	/** Whether the store's billing works; null until known. */
	public Boolean billingSupported;
	/** The store the prices are paid through; connected while the cashier is open. */
	public GooglePlayPaymentSystem billingManager;

	@Override
	public final View createContentView(LayoutInflater inflater, ViewGroup root)
	{
		View rootView = inflater.inflate(R.layout.cashier, root, false);

		RequestState settings = app.getRequestState();
		chipsView = (TextView) rootView.findViewById(R.id.cashChips);
		setChipsBalance(settings.chips);
		jmView = (TextView) rootView.findViewById(R.id.cashJm);
		setJmBalance(settings.jm);
		// Removed again in onDestroy.
		settings.addListener(this);

		tournamentView = (JmPurchaseTournamentBonusView) rootView.findViewById(R.id.jmPurchaseTournamentBonusView);
		// appService is null before binding. onServiceBound then sets the action service.
		if (tournamentView != null && appService != null) {
			try {
				tournamentView.setActionService(appService.getActionService());
			} catch (RemoteException e) {
				// ignore
			}
		}

		return rootView;
	}

	@Override
	public final void initFromExtras(Bundle savedInstanceState)
	{
		// Replaced with an empty bundle so each tab can copy it.
		if (savedInstanceState == null) {
			savedInstanceState = new Bundle();
		}
		{
			// Each tab gets its own copy, so keys added for one tab do not reach the others.
			Bundle args = copyBundle(savedInstanceState);
			args.putString("contentName", getString(R.string.cashier_jm_currency_name));
			addTab(R.string.cashier_tab_buy_jm, "tab_buy_jm", BuyJagMoneyFragment.class, args);
		}
		{
			Bundle args = copyBundle(savedInstanceState);
			addTab(R.string.cashier_tab_refill_chips, "tab_refill_chips", RefillChipsFragment.class, args);
		}
		{
			Bundle args = copyBundle(savedInstanceState);
			args.putInt("layoutId", R.layout.help_fragment_simple_text);
			args.putInt("textResourceId", R.string.help_about_currency);
			addTab(R.string.cashier_tab_about_currency, "tab_about_currency", SettingsActivity.HelpFragment.class, args);
		}
		final TabWidget tabWidget = tabHost.getTabWidget();
		for (int i = 0, size = tabWidget.getChildCount(); i < size; i++) {
			View tab = tabWidget.getChildAt(i);
			// Three tabs give left, middle, right; two give left, right; a single tab gets the
			// left background.
			tab.setBackgroundResource(i == 0 ? R.drawable.tab_left : i + 1 < size ? R.drawable.tab_middle : R.drawable.tab_right);
		}

		// Called after the tabs are added, because it selects a tab by its tag.
		handleIntent(getIntent());

		// onServiceBound queries purchases through this object and onDestroy disconnects it.
		billingManager = new GooglePlayPaymentSystem(app);
		billingManager.connect();
		handler.post(new RunnableTask(this, 12));
	}

	@Override
	public final void onServiceUnbound()
	{
		if (tournamentView != null) {
			tournamentView.setActionService(null);
		}
		// The listener is removed while appService is still set, then the reference is cleared.
		try {
			AuthService2 authService = appService.getPaymentService();
			if (authService != null && balanceListener != null) {
				authService.removePurchaseListener(balanceListener);
			}
		} catch (RemoteException e) {
		}
		appService = null;
		super.onServiceUnbound();
	}

	@Override
	public final void onServiceBound(AppService2 appService)
	{
		super.onServiceBound(appService);
		try {
			this.appService = appService;
			if (tournamentView != null) {
				tournamentView.setActionService(appService.getActionService());
			}
			AuthService2 authService = appService.getPaymentService();
			// The listener is created once and reused, so onServiceUnbound removes the same
			// instance that was added.
			if (balanceListener == null) {
				balanceListener = new BalanceListener(this, 0);
			}
			authService.addPurchaseListener(balanceListener);
			// purchases paid in the store but not credited yet are credited now
			billingManager.queryPurchases(authService);
		} catch (RemoteException e) {
		}
	}

	@Override
	public final void onDestroy()
	{
		RequestState settings = app.getRequestState();
		settings.removeListener(this);
		// Re-enabled here because onPause disables them.
		settings.setUpdatesEnabled(true);
		billingManager.disconnect();
		super.onDestroy();
	}

	@Override
	public final void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	public final void handleIntent(Intent intent)
	{
		String action = intent.getAction();
		if (action.endsWith("ACTION_SHOW_CASHIER_CHIPS")) {
			tabHost.setCurrentTabByTag("tab_refill_chips");
		} else if (action.endsWith("ACTION_SHOW_CASHIER_JM")) {
			tabHost.setCurrentTabByTag("tab_buy_jm");
		}
	}

	@Override
	public final void onPause()
	{
		super.onPause();
		app.getRequestState().setUpdatesEnabled(false);
	}

	@Override
	public final void onResume()
	{
		// Updates resume only when no tasks are pending.
		app.getRequestState().setUpdatesEnabled(pendingTasks.isEmpty());

		super.onResume();
	}

	public final void setChipsBalance(long chipsBalance)
	{
		// A negative balance hides the view; the tag keeps the raw number.
		ViewUtils.setVisible(chipsView, chipsBalance >= 0);
		chipsView.setText(StringUtils.numberFormat.format(chipsBalance));
		chipsView.setTag(Long.valueOf(chipsBalance));
	}

	public final void setJmBalance(long jmBalance)
	{
		ViewUtils.setVisible(jmView, jmBalance >= 0);
		jmView.setText(StringUtils.numberFormat.format(jmBalance));
		jmView.setTag(Long.valueOf(jmBalance));
	}

	@Override
	public final void onPropertyChanged(final Object newValue, String name)
	{
		// JM and chip totals are shown after a 1500 ms delay. Chip totals and blocked chips also
		// refresh the chips tab if it exists; any other property is ignored.
		if ("totaljm".equals(name)) {
			mainHandler.postDelayed(new CashierCallback(this, newValue, 0), 1500);
		} else {
			if ("totalchips".equals(name)) {
				mainHandler.postDelayed(new CashierCallback(this, newValue, 1), 1500);
			} else if (!"blockedchips".equals(name)) {
				return;
			}

			RefillChipsFragment fragment = (RefillChipsFragment) getFragmentManager().findFragmentByTag("tab_refill_chips");
			if (fragment != null) {
				fragment.refreshChips();
			}
		}
	}
}
