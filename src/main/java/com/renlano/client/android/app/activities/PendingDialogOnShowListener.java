/*
 * When the pending dialog is shown, this listener takes the positive button from the dialog
 * controller, stores it on the fragment, disables it and clears the radio group.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import unnamed.AlertDialogController;

public final class PendingDialogOnShowListener implements DialogInterface.OnShowListener {

    public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;
    public final AlertDialogController source;

    public PendingDialogOnShowListener(final GameActivitiesOverflowActivity.PendingDialogFragment fragment,
            final AlertDialogController source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public void onShow(final DialogInterface dialog) {
        fragment.positiveButton = source.positiveButton;
        fragment.positiveButton.setEnabled(false);
        fragment.radioGroup.clearCheck();
        // The check is cleared before the listener is attached, so the dialog opens with no choice
        // made and the button disabled. RadioGroupEnableListener receives this listener, and
        // through it the fragment.
        fragment.radioGroup.setOnCheckedChangeListener(new RadioGroupEnableListener(this));
    }
}
