package com.renlano.client.android.app.activities;

import android.view.View;

public final class ClubTournamentsClearClickListener implements View.OnClickListener {
    public final ClubTournamentsListActivity activity;

    public ClubTournamentsClearClickListener(ClubTournamentsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Leaves selection mode first, then turns off edit mode in the list.
        activity.setSelectionMode(false);
        activity.listFragment.setEditMode(false);
    }
}
