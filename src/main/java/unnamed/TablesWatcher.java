package unnamed;

import com.renlano.client.android.app.activities.CashTablesListActivity;

/**
 * Ties a cash tables list to the game kind whose tables it shows; the list fragment keeps one
 * for its lifetime.
 */
public final class TablesWatcher {
    public final long gameKind;
    public final CashTablesListActivity.CashTablesListFragment fragment;

    public TablesWatcher(long gameKind, CashTablesListActivity.CashTablesListFragment fragment) {
        this.gameKind = gameKind;
        this.fragment = fragment;
    }
}
