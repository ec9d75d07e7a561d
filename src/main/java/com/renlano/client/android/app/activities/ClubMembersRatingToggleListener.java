/*
 * Switches the members list between current rating and previous-season rating when the toggle
 * changes: checked selects RATING_PREV_SEASON, unchecked selects RATING, and the list title is set
 * either way.
 */
package com.renlano.client.android.app.activities;

import android.widget.CompoundButton;

import unnamed.ClubMembersListType;
import unnamed.ClubMemberRow;

public final class ClubMembersRatingToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final ClubMembersListActivity activity;

    public ClubMembersRatingToggleListener(final ClubMembersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final ClubMembersListType newValue = isChecked ? ClubMembersListType.RATING_PREV_SEASON
                : ClubMembersListType.RATING;
        activity.setListTitle(newValue);
        final ClubMemberRow adapter = activity.membersFragment.memberAdapter;
        // The adapter is refiltered and redrawn only when the mode actually changes, so a repeated
        // callback with the same state updates only the title.
        if (adapter.mode != newValue) {
            adapter.mode = newValue;
            adapter.getFilter().filter(null);
            adapter.notifyDataSetChanged();
        }
    }
}
