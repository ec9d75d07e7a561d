/*
 * Click handler that returns the club tournaments list to plain browsing. It keeps only a
 * reference to the activity and follows the same steps as ClubCashTablesRefreshClickListener.
 */
package com.renlano.client.android.app.activities;

import android.view.View;

public final class ClubTournamentsClearClickListener implements View.OnClickListener {
    public final ClubTournamentsListActivity activity;

    public ClubTournamentsClearClickListener(ClubTournamentsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Leaves selection mode first, then clears every row's check.
        activity.setSelectionMode(false);
        activity.listFragment.setAllSelected(false);
    }
}
