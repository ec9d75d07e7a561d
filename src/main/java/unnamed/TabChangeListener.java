package unnamed;

import android.widget.TabHost;

import com.renlano.client.android.app.activities.TournamentInfoActivity;

/**
 * Loads the content of the tournament screen's tab the user switched to.
 */
public final class TabChangeListener implements TabHost.OnTabChangeListener {
    public final TournamentInfoActivity activity;

    public TabChangeListener(TournamentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabChanged(String tabId) {
        activity.showTabContent(tabId, false);
    }
}
