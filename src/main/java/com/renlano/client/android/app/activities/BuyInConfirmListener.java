/*
 * Handles the positive button of the pending buy-in dialog. When the fragment's limits allow a
 * purchase, it confirms the chosen amount and closes the dialog; otherwise it closes the dialog
 * and opens the cashier screen for the fragment's currency.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.renlano.client.android.app.activities.BuyInActivity.PendingBuyInDialogFragment;

import unnamed.IntentFactory;

public final class BuyInConfirmListener implements DialogInterface.OnClickListener {

    public final PendingBuyInDialogFragment dialog;

    public BuyInConfirmListener(BuyInActivity.PendingBuyInDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PendingBuyInDialogFragment fragment = this.dialog;
        // A buy-in is possible only when the range is non-empty and its upper end is positive; for
        // example, lower 100 with upper 0 sends the user to the cashier instead.
        if (fragment.lowerLimit <= fragment.upperLimit && fragment.upperLimit > 0L) {
            fragment.confirmedAmount = fragment.buyInAmount;
            fragment.dismissAllowingStateLoss();
        } else {
            fragment.dismissAllowingStateLoss();
            Intent i = fragment.isChipsCurrency() ? IntentFactory.createIntent("ACTION_SHOW_CASHIER_CHIPS")
                    : IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM");
            fragment.startActivity(i);
        }
    }
}
