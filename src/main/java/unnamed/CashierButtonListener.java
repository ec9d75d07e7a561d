package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * A dialog button that opens the cashier: kind 1 its JM tab, any other kind its chips tab.
 */
public final class CashierButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public CashierButtonListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(IntentFactory.createIntent(kind == 1 ? "ACTION_SHOW_CASHIER_JM" : "ACTION_SHOW_CASHIER_CHIPS"));
    }
}
