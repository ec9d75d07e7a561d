/*
 * Positive button handler that runs an ActivityTask with the checked radio button's id from the
 * pending dialog.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import unnamed.ActivityTask;

public final class PendingDialogPositiveListener implements DialogInterface.OnClickListener {
    public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;

    public PendingDialogPositiveListener(GameActivitiesOverflowActivity.PendingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This is the view id of the checked button, not its position. RadioGroupEnableListener
        // disables this button whenever the check changes to -1.
        int index = fragment.radioGroup.getCheckedRadioButtonId();
        fragment.getTaskRunner().execute(new ActivityTask(index, 0, fragment));
    }
}
