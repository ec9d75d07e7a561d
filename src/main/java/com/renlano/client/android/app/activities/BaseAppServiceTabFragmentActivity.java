/*
 * Shows one fragment per tab of a TabHost. Each tab has a TabInfo with the fragment class and
 * arguments, and the fragment is created in the realtabcontent container the first time its tab is
 * chosen. Switching tabs hides the old fragment and shows the new one. onCreate builds the content
 * view, lets the subclass add tabs from the intent extras, shows the initial tab, and only then
 * registers the change listener. The selected tab is kept in the saved state and, when
 * restoreCurrentTab is set, in the app preferences.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.TabContentFactory;
import unnamed.TabInfo;

/**
 * This class is base for building activity classes with TabHost and fragment
 * swapping when related tab is activated
 */
public abstract class BaseAppServiceTabFragmentActivity extends BaseAppServiceActivity
    implements OnTabChangeListener {

    public TabHost tabHost;
    public final HashMap<String, TabInfo> tabInfos = new HashMap<String, TabInfo>();
    public TabInfo currentTabInfo = null;
    /** Set it to true to store the current tab in preferences and restore it on creation */
    public boolean restoreCurrentTab = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must hold a TabHost with android.R.id.tabhost and a realtabcontent container,
        // since initTabHost and onTabChanged look them up.
        setContentView(createContentView(getLayoutInflater(), (ViewGroup) getWindow().getDecorView()));
        initTabHost();

        String curTab = null;
        initFromExtras(getIntent().getExtras());
        // With no tabs, nothing is selected and no fragment is created.
        if (!tabInfos.isEmpty()) {
            if (restoreCurrentTab) {
                curTab = app.preferences.getString(getClass().getSimpleName() + "_key_cur_tab", null);
                if (curTab != null) {
                    tabHost.setCurrentTabByTag(curTab);
                    // Ensure we hide not necessary fragment
                    if (curTab.equals(tabHost.getCurrentTabTag())) {
                        onTabChanged(curTab);
                    } else {
                        curTab = null;
                    }
                }
            }
            // The listener is not yet set, so the first fragment is shown by this direct call.
            if (curTab == null) onTabChanged(tabHost.getCurrentTabTag());
        }
        tabHost.setOnTabChangedListener(this);
    }

    /**
     * Called from onCreate() with the extras of the starting intent, before
     * the current tab is selected and the tab change listener is set
     */
    public abstract void initFromExtras(Bundle bundle);

    private void initTabHost() {
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup();
    }

    @Override public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            String tab = savedInstanceState.getString("tab");
            tabHost.setCurrentTabByTag(tab);
        }
    }

    @Override public final void onSaveInstanceState(Bundle outState) {
        String currentTabTag = tabHost.getCurrentTabTag();
        outState.putString("tab", currentTabTag);
        super.onSaveInstanceState(outState);
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup rootLayoutView);

    public void addTab(int indicatorId, String tabTag, Class<?> clss, Bundle args) {
        addTabWithFragment(args, getString(indicatorId), clss, tabTag);
    }

    public final void addTabWithFragment(Bundle args, CharSequence indicator, Class<?> cls, String tag) {
        TabSpec tspec = createTabSpec(indicator, tag);

        TabInfo newTab = new TabInfo();
        newTab.tag = tag;
        newTab.clazz = cls;
        newTab.args = args;

        tspec.setContent(new TabContentFactory(this));
        tag = tspec.getTag();
        // The fragment tag and the TabInfo key are both the tab tag, which is how a fragment the
        // framework re-created after recreation is found again here.
        newTab.fragment = getFragmentManager().findFragmentByTag(tag);
        // Such a fragment comes back visible; it is hidden at once so that onTabChanged leaves
        // only the selected tab's fragment shown.
        if (newTab.fragment != null && !newTab.fragment.isHidden()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.hide(newTab.fragment);
            ft.commit();
            getFragmentManager().executePendingTransactions();
        }

        tabInfos.put(tag, newTab);
        tabHost.addTab(tspec);
    }

    public TabSpec createTabSpec(CharSequence indicator, String tag) {
        return createTabSpecWithIndicator(R.layout.tab_indicator, R.id.tab_indicator_label, indicator, tag);
    }

    public final TabSpec createTabSpecWithIndicator(int layoutId, int labelId, CharSequence indicator, String tag) {
        View indicatorView = getLayoutInflater().inflate(layoutId, tabHost.getTabWidget(), false);
        ((TextView) indicatorView.findViewById(labelId)).setText(indicator);
        return tabHost.newTabSpec(tag).setIndicator(indicatorView);
    }

    @Override
    public void onTabChanged(final String tabId) {
        View view = tabHost.getCurrentTabView();
        if (view != null) AppUtils.hideKeyboard(view);

        TabInfo newTab = tabInfos.get(tabId);
        // Compared by identity, so reselecting the current tab runs no transaction but still
        // stores the tag; an unknown tabId gives null, which hides the old fragment and leaves no
        // tab current.
        if (currentTabInfo != newTab) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();

            // Hide the current fragment, if there is one.
            if (currentTabInfo != null && currentTabInfo.fragment != null) {
                ft.hide(currentTabInfo.fragment);
            }

            // Show or create the new fragment.
            if (newTab != null) {
                // Created lazily and added under the tab tag, so later switches only show and hide
                // it.
                if (newTab.fragment == null) {
                    String className = newTab.clazz.getName();
                    Fragment fragment = instantiateFragment(newTab.args, className);
                    newTab.fragment = fragment;
                    ft.add(R.id.realtabcontent, fragment, newTab.tag);
                } else {
                    ft.show(newTab.fragment);
                }
            }

            currentTabInfo = newTab;
            // Allowing state loss lets a switch commit even after the state was saved; pending
            // transactions are then run at once, with failures only printed.
            ft.commitAllowingStateLoss();
            try {
                getFragmentManager().executePendingTransactions();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        if (restoreCurrentTab) {
            app.preferences.edit().putString(getClass().getSimpleName() + "_key_cur_tab", tabId).commit();
        }
    }

    /**
     * A hook for subclasses; Fragment.instantiate builds the class by name and sets args as its
     * arguments.
     */
    public Fragment instantiateFragment(Bundle args, String className) {
        return Fragment.instantiate(this, className, args);
    }

    /**
     * Null gives an empty Bundle, otherwise a new Bundle with the same entries, so a tab's args
     * can change without touching the source.
     */
    public static Bundle copyBundle(Bundle bundle) {
        return bundle == null ? new Bundle() : new Bundle(bundle);
    }

}
