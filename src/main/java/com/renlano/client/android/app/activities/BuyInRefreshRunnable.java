/*
 * Refreshes the buy-in fragment's views when run; the isActive check skips the update once the
 * fragment is no longer active.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.BuyInActivity.PendingBuyInDialogFragment;

public final class BuyInRefreshRunnable implements Runnable {

    public final PendingBuyInDialogFragment dialog;

    public BuyInRefreshRunnable(PendingBuyInDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        PendingBuyInDialogFragment fr = dialog;
        if (fr.isActive()) {
            fr.updateViews();
        }
    }
}
