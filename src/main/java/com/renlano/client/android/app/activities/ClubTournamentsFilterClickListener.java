/*
 * Click handler that makes every tournament row's check follow the toggle button's state after the
 * click. Checked selects all rows, and unchecked clears them.
 */
package com.renlano.client.android.app.activities;

import android.view.View;

public final class ClubTournamentsFilterClickListener implements View.OnClickListener {
    public final ClubTournamentsListActivity activity;

    public ClubTournamentsFilterClickListener(ClubTournamentsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.listFragment.setAllSelected(activity.toggleButton.isChecked());
    }
}
