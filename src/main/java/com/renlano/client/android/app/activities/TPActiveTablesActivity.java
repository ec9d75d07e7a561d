/*
 * Runs the multi-table gameplay screen, with one TPGameFragment per table, each created with its
 * table info. Creation sets the window background, the currency switch and a holder that reports
 * tournament updates to this activity. Table changes within one tournament post a refresh to the
 * matching fragment. The back key first closes the players panel and otherwise leaves the table,
 * while the on-screen back button opens a cashier popup. Tutorial hints move over free tables in
 * order.
 */
package com.renlano.client.android.app.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.views.TPTableIconView;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.client.android.views.TutorialView;

import unnamed.CashierMenuAction;
import unnamed.CashierPopup;
import unnamed.ConfigReader;
import unnamed.DispatchRunnable2;
import unnamed.HomeAdsRefreshTask;
import unnamed.IntentFactory;
import unnamed.MultiRoleHolder;
import unnamed.TableFragmentHolder;
import unnamed.IconLoader;
import unnamed.TutorialOutListener;
import unnamed.ViewUtils;

public class TPActiveTablesActivity extends GameplayMultiTablesActivity {

	/**
	 * currentHintIndex -1 means no hint has been shown yet; consecutiveSkips counts the scans that
	 * wrapped past the last table.
	 */
	public int tutorialShowCount = 0, consecutiveSkips = 0, currentHintIndex = -1;
	public final IconLoader iconLoader = new IconLoader(this);
	public MultiRoleHolder holder;
	public View currencySwitchView;
	public TutorialView[] tutorialViews;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Setup is skipped while the activity is finishing or changing configuration.
		if (!((isChangingConfigurations()) || (isFinishing()))) {
			BaseApplication app = this.app;
			BitmapDrawable background = app.getBackgroundDrawable();
			Window window = getWindow();
			// Uses the app's bitmap background when there is one, otherwise a default derived from
			// the decor view's current background.
			window.setBackgroundDrawable(background == null ? app.getDefaultBackground(window.getDecorView().getBackground())
					: background);
			currencySwitchView = findClickableView(R.id.btn_currency_switch);

			MultiRoleHolder holder = new MultiRoleHolder(8, false);
			holder.tournamentsUpdated = this;
			holder.tournaments = new SparseArray<>();
			this.holder = holder;
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		holder = null;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if ((v != null) && (v.getId() == R.id.btn_currency_switch)) {
			// Level 1 opens the JM cashier and any other level opens the chips cashier;
			// updateCurrencySwitch sets the level.
			int level = v.getBackground().getLevel();
			if (level == 1) {
				startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM"));
			} else {
				startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_CHIPS"));
			}
		}
	}

	@Override
	public final void onTableChanged(Table activeTableRef, Table table, int tableId) {
		updateTable(table, tableId);
		if (activeTableRef != null && table != null &&
		ConfigReader.isTournament(activeTableRef.tableInfo.properties) &&
		ConfigReader.isTournament(table.tableInfo.properties) &&
		(ConfigReader.readLong("tournamentid", activeTableRef.tableInfo.properties).longValue() ==
		ConfigReader.readLong("tournamentid", table.tableInfo.properties).longValue())) {
			TableFragmentHolder holder = null;
            for (Object page : tablePagerAdapter.holders) {
            	TableFragmentHolder h = (TableFragmentHolder) page;
            	if (h.tableIndex == tableId) {
            		holder = h;
            		break;
            	}
            }
			TPGameFragment fragment = null;
			if (holder != null) {
				fragment = (TPGameFragment) holder.getFragment();
			}
			if (fragment != null) {
				fragment.postTask(new HomeAdsRefreshTask(fragment));
				return;
			}
			Log.w("TPActiveTablesActivity", "onTournamentTableChanged() fragment is null");
		}
	}

	@Override
	public final void onBackPressed() {
		// With the players panel open, back switches to chat; otherwise it leaves the table. The
		// default handling runs only when there is no current fragment.
		TPGameFragment currentFragment = (TPGameFragment) getCurrentFragment();
		if (currentFragment != null) {
			boolean handled = currentFragment.isPlayersPanelVisible();
			if (handled) {
				currentFragment.showChat();
			}
			if (!handled) {
				currentFragment.leaveTable();
				handled = true;
			}
			if (handled) {
				return;
			}
		}
		super.onBackPressed();
	}

	@Override
	public void onBackButtonPressed(View v) {
		// Shows a cashier popup for the current fragment; the popup handles clicks on both cashier
		// entries, and either entry may be absent.
		TPGameFragment currentFragment = (TPGameFragment) getCurrentFragment();
		if (currentFragment != null) {
			CashierMenuAction action = new CashierMenuAction(0x05, this, currentFragment);
			CashierPopup popup = new CashierPopup(this);
			popup.action = action;
			Context context = new ContextThemeWrapper(this, R.style.PopupActionBarStyle);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View popupContent = inflater.inflate(R.layout.cashier_menu, null, false);

			ListView list = new ListView(this);
			// The divider of a throwaway ListView is borrowed so the menu's dividers match the
			// platform list style.
			Drawable divider = list.getDivider();
			LinearLayout mainLayout = (LinearLayout) popupContent.findViewById(R.id.mainLayout);
			mainLayout.setDividerDrawable(divider);

			View cashierView = popupContent.findViewById(R.id.cashier);
			if (cashierView != null) {
				cashierView.setOnClickListener(popup);

			}
			View cashierJmView = popupContent.findViewById(R.id.cashier_jm);
			if (cashierJmView != null) {
				cashierJmView.setOnClickListener(popup);
			}
			popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			popup.setFocusable(true);
			popup.setOutsideTouchable(true);
			popup.setContentView(popupContent);
			ViewUtils.showPopup(popup, v, Gravity.LEFT | Gravity.BOTTOM, Gravity.RIGHT | Gravity.BOTTOM, getResources().getDimensionPixelSize(R.dimen.dropdown_view_y_offset));
		}
	}

	@Override
	public final GameFragment createTableFragment(ITableInfo tableInfo) {
		TPGameFragment fragment = new TPGameFragment();
		Bundle arguments = new Bundle();
		// Each table fragment receives its table info under the "tableInfo" argument key.
		arguments.putParcelable("tableInfo", tableInfo);
		fragment.setArguments(arguments);
		return fragment;
	}

	public void onOpenLobbyPressed(View v) {
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_SHELL");
        // CLEAR_TOP reuses an existing lobby activity in the task and closes the activities above
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
	}

	public final void showNextTutorialHint() {
		// Scans up to one full round of tables, starting after the current hint, for the first
		// free one. Example with 4 tables, current 1 and table 3 free: it checks 2, then 3, and
		// picks 3. If the match is found only after wrapping, the skip counter is raised and the
		// method returns without a hint. If no table is free, nothing changes.
		TutorialView[] views = tutorialViews;
		if (views != null) {
			int length = views.length;
			int i = currentHintIndex + 1;
			int searchEnd = i + length;
			boolean startedNewLoop = false;
			int tableIndex = -1;
			// look for the next free table, wrapping around once
			while (i < searchEnd) {
				if (((TPTableIconView) tableViews[i % length]).free) {
					tableIndex = i % length;
					startedNewLoop = (i >= length);
					break;
				}
				i++;
			}
			if ((startedNewLoop) && (++consecutiveSkips >= 1)) {
				return;
			}
			if (tableIndex >= 0) {
				TutorialView tutorialView = tutorialViews[tableIndex];
				long animationDuration = 500;
				tutorialView.setInAnimationDuration(500);
				tutorialView.setOutAnimationDuration(500);
				// After a 2000 ms delay, the main animation sets the hint's visibility to GONE.
				Animator animator = ObjectAnimator.ofInt(tutorialView, "visibility", View.GONE);
				animator.setStartDelay(2000);
				tutorialView.setMainAnimation(animator, null);
				tutorialView.setOutAnimationListener(new TutorialOutListener(1, this, tutorialView));
				// The first hint is posted at once and later ones after 500 ms.
				if (currentHintIndex < 0) {
					animationDuration = 0;
				} else if (startedNewLoop) {
					animationDuration = 1000;
				}
				handler.postDelayed(new DispatchRunnable2(tutorialView, 17), animationDuration);
				currentHintIndex = tableIndex;
			}
		}
	}

	@Override
	public final void setAutoSwitchIcon(int resid) {
		super.setAutoSwitchIcon(resid);
		int count = 0;

		// Pages whose fragment is not created yet, or was destroyed, are skipped.
		for (count = 0; count < tablePagerAdapter.holders.size(); count++) {
			// Each page's fragment gets the new icon on its chat button.
			TPGameFragment fragment = (TPGameFragment) tablePagerAdapter.holders.get(count).getFragment();
			if (fragment == null) {
				continue;
			}
			ImageView view = fragment.chatButton;
			if (view != null) {
				view.setImageResource(resid);
			}
		}
	}

	@Override
	public final void updateCurrencySwitch(TableFragmentHolder holder) {
		if (currencySwitchView != null) {
			// Level 1 marks an attached holder, and onClick reads it to choose the cashier.
			currencySwitchView.getBackground().setLevel(holder.attached ? 1 : 0);
		}
	}

	@Override
	public final void refreshAutoSwitchButton() {
		updateAutoSwitchButton();
	}
}
