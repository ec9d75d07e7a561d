/*
 * Hosts a TabHost whose tab content is driven by a LocalActivityManager, and forwards the
 * activity's lifecycle calls to that manager. The selected tab is kept across recreation under the
 * "tab" key of the saved state. The tab host is looked up lazily, and looked up again each time
 * the content view changes.
 */
package com.renlano.client.android.app.activities;

import android.app.LocalActivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

/**
 * Activity class that provide TabHost with basic functionality. This TabHost
 * maintains content and indicator for every its tab.
 */
public class BaseAppServiceTabActivity extends BaseAppServiceActivity {

    public TabHost tabHost;
    public LocalActivityManager localActivityManager;

    public final void addTab(int contentId, String indicatorString, String tag) {
        ensureTabHost();
        // The indicator is inflated against the tab widget without being attached; contentId names
        // a view inside the tab host's content.
        View indicator = getLayoutInflater().inflate(R.layout.tab_indicator, tabHost.getTabWidget(), false);
        ((TextView) indicator.findViewById(R.id.tab_indicator_label)).setText(indicatorString);
        tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(indicator).setContent(contentId));
    }

    public final void ensureTabHost() {
        if (tabHost == null) {
            tabHost = (TabHost) findViewById(android.R.id.tabhost);
            tabHost.setup(localActivityManager);
        }
    }

    @Override public final void onContentChanged() {
        // setContentView ends here, so the host is fetched from the new layout; setup needs
        // localActivityManager, which exists only after onCreate has passed super.onCreate.
        tabHost = null;
        ensureTabHost();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localActivityManager = new LocalActivityManager(this, false);
        localActivityManager.dispatchCreate(savedInstanceState);
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        localActivityManager.dispatchDestroy(isFinishing());
    }

    @Override public final void onPause() {
        super.onPause();
        localActivityManager.dispatchPause(isFinishing());
    }

    @Override public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            String tab = savedInstanceState.getString("tab");
            // Relies on the content view being set so tabHost is not null; a tag that no tab has
            // leaves the selection as it is.
            tabHost.setCurrentTabByTag(tab);
        }
    }

    @Override public final void onResume() {
        super.onResume();
        localActivityManager.dispatchResume();
    }

    @Override public final void onSaveInstanceState(Bundle outState) {
        String currentTabTag = tabHost.getCurrentTabTag();
        outState.putString("tab", currentTabTag);
        super.onSaveInstanceState(outState);
    }

    @Override public final void onStop() {
        super.onStop();
        localActivityManager.dispatchStop();
    }

}
