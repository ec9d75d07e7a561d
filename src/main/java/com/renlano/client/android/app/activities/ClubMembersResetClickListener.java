/*
 * Click listener that turns rating mode off on the members activity and then passes false to
 * setAllSelected on its adapter, clearing the selection.
 */
package com.renlano.client.android.app.activities;

import android.view.View;

public final class ClubMembersResetClickListener implements View.OnClickListener {

    public final ClubMembersListActivity activity;

    public ClubMembersResetClickListener(final ClubMembersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.setRatingMode(false);
        activity.membersFragment.memberAdapter.setAllSelected(false);
    }
}
