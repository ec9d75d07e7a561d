/*
 * Mirrors the news activity's toggle onto the news list: a click selects every news item when the
 * toggle is checked and clears the whole selection when it is unchecked.
 */
package com.renlano.client.android.app.activities;

import android.view.View;

import com.renlano.client.android.app.activities.ClubNewsActivity.ClubNewsFragment;

public final class ClubNewsCheckboxListener implements View.OnClickListener {

    public final ClubNewsActivity activity;

    public ClubNewsCheckboxListener(ClubNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClubNewsFragment fr = activity.newsFragment;
        boolean checked = activity.newsToggle.isChecked();
        fr.section.setAllSelected(checked);
    }
}
