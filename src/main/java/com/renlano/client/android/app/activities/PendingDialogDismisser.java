/*
 * Runnable that dismisses the given pending dialog fragment when run, so the dismissal can be
 * handed to code that runs it later.
 */
package com.renlano.client.android.app.activities;

public final class PendingDialogDismisser implements Runnable {

    public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;

    public PendingDialogDismisser(final GameActivitiesOverflowActivity.PendingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dismiss();
    }
}
