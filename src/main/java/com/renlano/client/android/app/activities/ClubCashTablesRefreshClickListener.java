/*
 * Click handler that puts the club cash tables list back into its plain browsing state. It holds
 * only the activity and keeps no state of its own.
 */
package com.renlano.client.android.app.activities;

import android.view.View;

public final class ClubCashTablesRefreshClickListener implements View.OnClickListener {
    public final ClubCashTablesListActivity activity;

    public ClubCashTablesRefreshClickListener(ClubCashTablesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Leaves selection mode first, then clears every row's check.
        activity.setSelectionMode(false);
        activity.listFragment.setAllSelected(false);
    }
}
