/*
 * Negative-button handler for the pending buy-in dialog that closes it without confirming an
 * amount; dismissAllowingStateLoss lets the dismissal go ahead even after the fragment's state has
 * been saved.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BuyInActivity.PendingBuyInDialogFragment;

public final class BuyInDismissListener implements DialogInterface.OnClickListener {

    public final PendingBuyInDialogFragment dialog;

    public BuyInDismissListener(PendingBuyInDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismissAllowingStateLoss();
    }
}
