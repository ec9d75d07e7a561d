package com.renlano.client.android.app.activities;

import android.view.View;

public final class ClubCashTablesFilterClickListener implements View.OnClickListener {
    public final ClubCashTablesListActivity activity;

    public ClubCashTablesFilterClickListener(ClubCashTablesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every row's check follows the toggle's state after the click.
        activity.listFragment.setAllSelected(activity.editToggle.isChecked());
    }
}
