/*
 * Redraws the club members list whenever the members data changes by notifying the fragment's
 * member adapter; the adapter is read from the fragment at call time, so a replaced adapter is
 * still reached.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.ClubMembersListActivity.ClubMembersListFragment;

import unnamed.ClubMembersCallback;

public final class ClubMembersRefreshCallback implements ClubMembersCallback {

    public final ClubMembersListActivity.ClubMembersListFragment fragment;

    public ClubMembersRefreshCallback(ClubMembersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChanged() {
        fragment.memberAdapter.notifyDataChanged();
    }
}
