package com.renlano.client.android.app.activities;

import android.view.View;

public final class ClubCashTablesRefreshClickListener implements View.OnClickListener {
    public final ClubCashTablesListActivity activity;

    public ClubCashTablesRefreshClickListener(ClubCashTablesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Leaves selection mode first, then turns off edit mode in the list.
        activity.setSelectionMode(false);
        activity.listFragment.setEditMode(false);
    }
}
