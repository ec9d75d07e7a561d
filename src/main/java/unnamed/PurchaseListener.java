package unnamed;

import android.app.Activity;

/**
 * Told of a finished purchase on the screen that owns it (MultiTaskRunnable kind 11 flies the
 * bought chips or JM from their row to the balance of the cashier screen).
 */
public final class PurchaseListener {
    public final Activity owner;

    public PurchaseListener(Activity owner) {
        this.owner = owner;
    }
}
