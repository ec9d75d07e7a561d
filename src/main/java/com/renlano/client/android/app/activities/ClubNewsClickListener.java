/*
 * On each click, disables the activity's holder and then deselects every item in the news section.
 */
package com.renlano.client.android.app.activities;

import android.view.View;

public final class ClubNewsClickListener implements View.OnClickListener {

    public final ClubNewsActivity activity;

    public ClubNewsClickListener(ClubNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClubNewsActivity a = activity;
        a.setHolderEnabled(false);
        a.newsFragment.section.setAllSelected(false);
    }

}
