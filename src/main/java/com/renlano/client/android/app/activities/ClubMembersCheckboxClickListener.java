/*
 * Click listener that passes the checked state of the activity's rating toggle to setAllSelected
 * on the members adapter, so the list's selection follows the toggle.
 */
package com.renlano.client.android.app.activities;

import android.view.View;

public final class ClubMembersCheckboxClickListener implements View.OnClickListener {

    public final ClubMembersListActivity activity;

    public ClubMembersCheckboxClickListener(final ClubMembersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
            activity.membersFragment.memberAdapter.setAllSelected(activity.ratingToggle.isChecked());
    }
}
