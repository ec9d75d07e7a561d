/*
 * Non-silent callback for club tournament batch operations. Whatever result arrives, it switches
 * the activity out of selection mode, and it does nothing when built with a null activity.
 */
package com.renlano.client.android.app.activities;

import unnamed.OperationCallback;

public final class ClubTournamentsOperationCallback implements OperationCallback {

    public final ClubTournamentsListActivity activity;

    public ClubTournamentsOperationCallback(ClubTournamentsListActivity clubTournamentsListActivity) {
        activity = clubTournamentsListActivity;
    }

    @Override
    public boolean isSilent() {
        return false;
    }

    @Override
    public void onResult(Object result) {
        if (activity != null) {
            activity.setSelectionMode(false);
        }
    }

}
