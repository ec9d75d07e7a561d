/*
 * Non-silent callback for club cash table batch operations that ends the activity's selection mode
 * whatever the result value is. It does nothing when it was built with a null activity.
 */
package com.renlano.client.android.app.activities;

import unnamed.OperationCallback;

public final class ClubCashTablesOperationCallback implements OperationCallback {

    public final ClubCashTablesListActivity activity;

    public ClubCashTablesOperationCallback(ClubCashTablesListActivity clubCashTablesListActivity) {
        activity = clubCashTablesListActivity;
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
