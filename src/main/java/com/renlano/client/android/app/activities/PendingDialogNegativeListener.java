/*
 * Negative button handler that runs an ActivityTask with index -1. That is the value
 * getCheckedRadioButtonId returns when nothing is checked, so cancelling reaches the task like an
 * empty choice.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import unnamed.ActivityTask;

public final class PendingDialogNegativeListener implements DialogInterface.OnClickListener {
    public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;

    public PendingDialogNegativeListener(GameActivitiesOverflowActivity.PendingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getTaskRunner().execute(new ActivityTask(-1, 0, fragment));
    }
}
