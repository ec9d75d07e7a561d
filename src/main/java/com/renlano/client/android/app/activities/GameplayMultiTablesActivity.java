/*
 * Shows several active tables in a ViewPager, whose adapter keeps a TableFragmentHolder per table
 * in its holders list; four slot views are told whether their slot is free. onTablesLoaded and
 * onTableChanged pass every table to updateTable. updateTable adds, replaces or removes a holder,
 * finishes the activity when none are left, and moves the pager to the nearest remaining index
 * when the current one disappears. Automatic switching combines the
 * "auto_switch_tables_enabled_global" preference with a flag cached in the application that the
 * autoSwitchTables button toggles. Focus requests gate when updateFocusedTable may move the pager
 * to the first focused fragment.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.AppUtils;
import unnamed.AutoSwitchPromptListener;
import unnamed.ConfigReader;
import unnamed.FragmentManagerHolder;
import unnamed.Freeable;
import unnamed.ListContainerMessage;
import unnamed.PagerAdapterBase;
import unnamed.ParameterMessage2;
import unnamed.TableFragmentHolder;

public class GameplayMultiTablesActivity extends GameplayActivity {

    public static final int DEFAULT_INDEX = 0;

    public ViewPager tablePager;
    public FragmentManagerHolder tablePagerAdapter;
    public ImageButton autoSwitchButton;
    public boolean autoSwitchEnabled;

    public View[] tableViews;

    /**
     * When true, a single request that is the first focused fragment does not count as pending in
     * hasPendingFocus.
     */
    public boolean keepCurrentTable = true;

    /**
     * updateFocusedTable switches the pager to the first entry of this list.
     */
    public final ArrayList<Fragment> focusedFragments = new ArrayList<Fragment>();
    /**
     * This list holds no duplicates. While auto-switch is off it contains the activity itself,
     * which blocks focus moves, and updateFocusedTable adds the fragment it switched to.
     */
    public final ArrayList<Object> focusRequests = new ArrayList<Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isChangingConfigurations() || isFinishing())
            return;
        setContentView(R.layout.active_tables);
        tablePager = (ViewPager) findViewById(R.id.pager);
        // This keeps 3 pages alive on each side of the current one, so with four table slots no
        // page is dropped while swiping.
        tablePager.setOffscreenPageLimit(3);
        FragmentManager fm = getFragmentManager();
        tablePagerAdapter = new FragmentManagerHolder(this, fm);
        tableViews = new View[4];
        tableViews[0] = findViewById(R.id.active_table_1);
        tableViews[1] = findViewById(R.id.active_table_2);
        tableViews[2] = findViewById(R.id.active_table_3);
        tableViews[3] = findViewById(R.id.active_table_4);
        tablePager.setAdapter(tablePagerAdapter);
        // After recreation, the saved pager position overrides the intent's activeTableIndex,
        // which onTablesLoaded later uses to select the page.
        if (savedInstanceState != null)
            getIntent().putExtra("activeTableIndex", savedInstanceState.getInt("viewpagerpos", DEFAULT_INDEX));

        autoSwitchButton = (ImageButton) findClickableView(R.id.autoSwitchTables);
        // autoSwitchEnabled is seeded with the current state first, so the initial refresh finds
        // no change and shows no toast.
        autoSwitchEnabled = isAutoSwitchEnabled();
        refreshAutoSwitchState();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        final String action = intent.getAction();
        // The action must be non-null. Both the join and the open-active-table actions select the
        // page from activeTableIndex, which is -1 when absent.
        if (action.endsWith("ACTION_JOIN_GAME") || action.endsWith("ACTION_OPEN_ACTIVE_TABLE")) {
            int activeTableIndex = intent.getIntExtra("activeTableIndex", -1);
            tablePagerAdapter.setCurrentPosition(activeTableIndex, false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt("viewpagerpos", tablePagerAdapter.currentPosition);
        // On a configuration change, all adapter fragments are removed in one transaction before
        // the state is saved. The commit has to come before super.onSaveInstanceState, because
        // committing after state is saved throws IllegalStateException.
        if (isChangingConfigurations()) {
            PagerAdapterBase adapter = tablePagerAdapter;
            FragmentTransaction transaction = adapter.fragmentManager.beginTransaction();
            for (Fragment fragment : adapter.fragments) {
                if (fragment != null)
                    transaction.remove(fragment);
            }
            transaction.commit();
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final Fragment getTableFragment(long tableId) {
        // This is a linear search by tableId and returns null when no holder carries that table.
        for (int i = 0; i < tablePagerAdapter.holders.size(); ++i) {
            TableFragmentHolder holder = tablePagerAdapter.holders.get(i);
            if (holder.table.tableId == tableId)
                return holder.fragment;
        }
        return null;
    }

    @Override
    public final Fragment getCurrentFragment() {
        ViewPager pager = tablePager;
        int position = pager.getCurrentItem();
        // Returns null for an empty adapter or a position outside its count.
        if (position < 0 || position >= pager.getAdapter().getCount())
            return null;
        return tablePagerAdapter.getFragmentAt(position);
    }

    @Override
    public void onTableChanged(Table oldTable, Table newTable, int inPosition) {
        updateTable(newTable, inPosition);
    }

    @Override
    public final void onTablesLoaded(Table[] tables) {
        int i;
        for (i = 0; i < tables.length; ++i)
            updateTable(tables[i], i);
        Intent intent = getIntent();
        // Selects the page asked for by the launching intent or restored in onCreate; the value is
        // -1 when neither is set.
        final int activeTableIndex = intent.getIntExtra("activeTableIndex", -1);
        tablePagerAdapter.setCurrentPosition(activeTableIndex, false);
    }

    public final boolean hasPendingFocus() {
        final int size = focusRequests.size();
        if (size == 0)
            return false;
        // Focus counts as pending unless there is exactly one request and it is the first focused
        // fragment. With keepCurrentTable true, requests [F] and focused [F, G] give false, while
        // requests [activity] give true. Two or more requests always give true.
        if (!keepCurrentTable || size != 1 || focusedFragments.isEmpty())
            return true;
        return focusRequests.get(0) != focusedFragments.get(0);
    }

    public void onTableHolderRemoved(TableFragmentHolder holder) {
    }

    public final void removeFocusRequest(Object value, boolean updateFocusOnly) {
        // remove(Object) matches by equals and removes the first match only; addFocusRequest never
        // adds duplicates.
        boolean removed = focusRequests.remove(value);
        if (removed)
            Objects.toString(value);
        // With updateFocusOnly set, focus is re-evaluated even when nothing was removed.
        if (removed || updateFocusOnly)
            updateFocusedTable();
    }

    public final void addFocusRequest(Object value) {
        if (!focusRequests.contains(value)) {
            focusRequests.add(value);
            Objects.toString(value);
        }
    }

    public final boolean isAutoSwitchEnabled() {
        BaseApplication app = this.app;
        // The cache is filled from the preference only while it is null; after that it holds
        // whatever the button set. Both the cache and the preference must be true, so turning the
        // preference off disables switching even if the cache is true.
        if (app.autoSwitchCache == null)
            app.autoSwitchCache = app.preferences.getBoolean("auto_switch_tables_enabled_global", true);
        return app.autoSwitchCache && app.preferences.getBoolean("auto_switch_tables_enabled_global", true);
    }

    public void setAutoSwitchIcon(int resId) {
        ImageView button = autoSwitchButton;
        if (button != null)
            button.setImageResource(resId);
    }

    public final void updateAutoSwitchButton() {
        boolean enabled = isAutoSwitchEnabled();
        // There are three icons: enabled; paused when the preference is on but the cache is false;
        // and disabled when the preference itself is off.
        setAutoSwitchIcon(enabled ?
                R.drawable.ic_auto_switch_tables_enabled :
                app.preferences.getBoolean("auto_switch_tables_enabled_global", true) ?
                        R.drawable.ic_auto_switch_tables_paused :
                        R.drawable.ic_auto_switch_tables_disabled);
    }

    /** Shows which cashier the currency switch opens for the page of the holder; subclasses with one override this. */
    public void updateCurrencySwitch(TableFragmentHolder holder) {
    }

    public void refreshAutoSwitchButton() {
        updateAutoSwitchButton();
    }

    public final void refreshAutoSwitchState() {
        boolean enabled = isAutoSwitchEnabled();
        updateAutoSwitchButton();
        // While switching is off, the activity stays in focusRequests, so hasPendingFocus is true
        // and the pager is never moved automatically. Turning switching on removes that request
        // and re-runs updateFocusedTable if it was present.
        if (enabled)
            removeFocusRequest(GameplayMultiTablesActivity.this, false);
        else
            addFocusRequest(GameplayMultiTablesActivity.this);
        // The toast appears only on an actual change, which autoSwitchEnabled remembers between
        // calls.
        if (autoSwitchEnabled != enabled) {
            autoSwitchEnabled = enabled;
            final int resId = autoSwitchEnabled ?
                    R.string.auto_switch_tables_toast_msg_enabled :
                    R.string.auto_switch_tables_toast_msg_disabled;
            AppUtils.makeStyledToast(GameplayMultiTablesActivity.this,
                    getText(resId), Toast.LENGTH_SHORT).show();
        }
    }

    public final void updateFocusedTable() {
        hasPendingFocus();
        focusedFragments.isEmpty();
        Objects.toString(focusRequests);
        Objects.toString(focusedFragments);

        // When nothing is pending, the pager moves to the first focused fragment if it is not
        // already current. That fragment is then recorded as a request, so with keepCurrentTable
        // it alone no longer counts as pending.
        if (!hasPendingFocus()) {
            if (!focusedFragments.isEmpty()) {
                Fragment f = focusedFragments.get(0);
                if (getCurrentFragment() != f) {
                    // pos stays -1 when no holder owns the fragment. The match compares
                    // holder.getFragment() by identity and takes that holder's tableIndex as the
                    // pager position.
                    int pos = -1;
                    for (int i = 0; i < tablePagerAdapter.holders.size(); ++i) {
                        TableFragmentHolder holder = tablePagerAdapter.holders.get(i);
                        Fragment fragment = holder.getFragment();
                        if (fragment == f) {
                            pos = holder.tableIndex;
                            break;
                        }
                    }
                    tablePagerAdapter.setCurrentPosition(pos, true);
                }
                addFocusRequest(f);
            }
        }
    }

    public final void updateTable(Table table, int index) {
        FragmentManagerHolder adapter = tablePagerAdapter;
        if (table != null) {
            String tableName = table.tableInfo.name;
        }
        // A new holder keyed by index is built on every call; when removing, it serves only as the
        // indexOf probe.
        TableFragmentHolder updated = new TableFragmentHolder(adapter);
        updated.tableIndex = index;
        ArrayList<TableFragmentHolder> holders = adapter.holders;
        // A null table means the slot closed. Its holder is removed if found; otherwise the method
        // returns before the pager or the slot views are touched.
        if (table == null) {
            int pos = holders.indexOf(updated);
            if (pos == -1)
                return;
            Objects.toString(holders.remove(pos));
            adapter.notifyDataSetChanged();
            adapter.onHoldersChanged();
        } else {
            updated.table = table;
            ListContainerMessage parameters = table.tableInfo.parameters;
            List values = parameters.entries;
            ParameterMessage2 gameMoney = ConfigReader.findParam(ParameterMessagesContainer.ParamType.STRING, "gamemoney", values);
            String moneyType = gameMoney == null ? null : gameMoney.description;
            // The table counts as jm money if ConfigReader.isJmMoney says so or if the description
            // of its "gamemoney" string parameter is "jm".
            updated.jmMoney = ConfigReader.isJmMoney(values) || "jm".equals(moneyType);
            int pos = holders.indexOf(updated);
            // A matching holder is replaced at the same position without re-sorting. A new holder
            // is appended and the list is sorted again with the adapter's comparator.
            if (pos != -1) {
                TableFragmentHolder previous = holders.get(pos);
                holders.set(pos, updated);
                Objects.toString(previous);
                updated.toString();
                adapter.onHoldersChanged();
                adapter.notifyDataSetChanged();
            } else {
                holders.add(updated);
                Collections.sort(holders, adapter.comparator);
                adapter.onHoldersChanged();
                holders.indexOf(updated);
                updated.toString();
                adapter.notifyDataSetChanged();
            }
        }
        // When no tables are left, the screen closes.
        if (holders.isEmpty()) {
            finish();
        } else {
            int currentIndex = adapter.currentPosition;
            // find current index. If it is closed - switch to neighbour table
            // check if the adapter contains holder with this index
            int i;
            boolean indexExists = false;
            // Looks for a holder whose tableIndex equals the adapter's current position.
            for (i = 0; i < adapter.holders.size(); ++i) {
                TableFragmentHolder holder = adapter.holders.get(i);
                if (holder.tableIndex == currentIndex) {
                    indexExists = true;
                    break;
                }
            }

            // if the holder with this index stops exist - switch to neighbour table
            if (!indexExists) {
                // now we check upper and lower boundaries to find the nearest index
                int upperBound = Integer.MAX_VALUE;
                int lowerBound = Integer.MIN_VALUE;

                // Takes the nearest higher index, otherwise the nearest lower one. For example,
                // current 1 with remaining 0 and 3 gives 3; with only 0 left, upperBound stays
                // MAX_VALUE and 0 is used. Since holders is non-empty and none matched, at least
                // one bound is found.
                for (TableFragmentHolder holder : adapter.holders) {
                    if (holder.tableIndex > currentIndex && holder.tableIndex < upperBound)
                        upperBound = holder.tableIndex;
                    if (holder.tableIndex < currentIndex && holder.tableIndex > lowerBound)
                        lowerBound = holder.tableIndex;
                }

                currentIndex = (upperBound == Integer.MAX_VALUE) ? lowerBound : upperBound;
                adapter.setCurrentPosition(currentIndex, false);
            }
            // index has to be 0 to 3 to fit tableViews; a Freeable slot view is marked free when
            // its table closed.
            View view = tableViews[index];
            if (view instanceof Freeable)
                ((Freeable)view).setFree(table == null);
            refreshAutoSwitchButton();
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // This replaces the base listener without calling super, so only the auto-switch key is
        // handled here; orientation changes are not reapplied.
        if ("auto_switch_tables_enabled_global".equals(key))
            refreshAutoSwitchState();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v != null && v.getId() == R.id.autoSwitchTables) {
            BaseApplication app = this.app;
            boolean enabledBefore = isAutoSwitchEnabled();
            // If switching is on or only paused by the cache, the button flips the cache: on
            // becomes paused and paused becomes on. If the preference itself is off, a
            // confirmation dialog is shown instead.
            if (enabledBefore || app.preferences.getBoolean("auto_switch_tables_enabled_global", true)) {
                app.autoSwitchCache = !enabledBefore;
                refreshAutoSwitchState();
            } else {
                AutoSwitchPromptListener listener = new AutoSwitchPromptListener(app, 3);
                AppUtils.showConfirmDialog(this, R.string.auto_switch_tables_prompt_title,
                        getString(R.string.auto_switch_tables_prompt_msg), listener);
            }
        }
    }
}
