/*
 * Each time onDataChanged fires, reloads the fragment's news section with the ALL filter, so the
 * list is rebuilt rather than patched.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.ClubNewsActivity.ClubNewsFragment;

import unnamed.ClubMembersCallback;
import unnamed.ClubNewsSection;

public final class ClubNewsRefreshCallback implements ClubMembersCallback {

    public final ClubNewsActivity.ClubNewsFragment fragment;

    public ClubNewsRefreshCallback(ClubNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChanged() {
        fragment.section.load(ClubNewsSection.ALL);
    }
}
