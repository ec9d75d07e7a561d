package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.base.R;

/**
 * What an item of the table's cashier menu does: the chips item opens the chips cashier, the JM
 * item the JM cashier. kind tells the menus apart (5: the menu of the table's back button).
 */
public final class CashierMenuAction {
    public final int kind;
    public final Activity activity;
    public final TPGameFragment fragment;

    public CashierMenuAction(int kind, Activity activity, TPGameFragment fragment) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Runs the item with the view id; false for an id the menu does not know. */
    public final boolean onItemSelected(int viewId) {
        if (viewId == R.id.cashier) {
            activity.startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_CHIPS"));
            return true;
        }
        if (viewId == R.id.cashier_jm) {
            activity.startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM"));
            return true;
        }
        return false;
    }
}
