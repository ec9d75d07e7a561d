package com.renlano.client.android.app.activities;

import android.view.View;

public final class ClubCashTablesFilterClickListener implements View.OnClickListener {
    public final ClubCashTablesListActivity activity;

    public ClubCashTablesFilterClickListener(ClubCashTablesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Edit mode follows the toggle's state after the click.
        activity.listFragment.setEditMode(activity.editToggle.isChecked());
    }
}
