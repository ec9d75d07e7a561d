package unnamed;

import android.app.Activity;

/**
 * Receives the outcome of a purchase for a screen; DispatchRunnable2 kind 10 congratulates the
 * user on that screen once the purchase went through.
 */
public interface PurchaseResultHandler {

    /** The screen the purchase was made from. */
    Activity getHostActivity();
}
