/*
 * Builds the user profile screen as tabs: info, statistics (landscape only), achievements and
 * awards. It styles the tab strip and picks a starting tab from the "tabTag" intent extra, both at
 * creation and when a new intent arrives. The edit button shows only on the signed-in user's own
 * profile; it opens the editor from the info fragment, so the edit result goes back to that
 * fragment. Back from the achievements tab returns to the info tab instead of leaving.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.TPUserProfileStatisticsFragment;
import com.renlano.client.android.fragments.UserProfileAchievementsListFragment;
import com.renlano.client.android.fragments.UserProfileAwardsListFragment;
import com.renlano.client.android.fragments.UserProfileInfoFragment;

import unnamed.AppUtils;
import unnamed.IntentFactory;
import unnamed.ViewUtils;

public abstract class UserProfileActivity extends BaseAppServiceTabFragmentActivity {

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.user_profile, parent, false);
    }

    @Override
    public final void initFromExtras(Bundle extras) {
        addTab(R.string.user_profile_tab_info, "tab_info", UserProfileInfoFragment.class, extras);
        if (AppUtils.isPortrait(this)) {
            FragmentManager fragmentManager = getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("tab_statistics");
            if (fragment != null) {
                // No statistics tab here, so drop a fragment still registered under its tag
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        } else {
            addTab(R.string.user_profile_tab_statistics, "tab_statistics", TPUserProfileStatisticsFragment.class, extras);
        }
        addTab(R.string.user_profile_tab_achievements, "tab_achievements", UserProfileAchievementsListFragment.class, extras);
        addTab(R.string.user_profile_tab_awards, "tab_awards", UserProfileAwardsListFragment.class, extras);
        // The button is visible only when the "userId" extra equals the request state's user id; a
        // missing extra counts as 0.
        ViewUtils.setVisible(findClickableView(R.id.btn_edit_profile),
                getIntent().getLongExtra("userId", 0) == getRequestState().userId);

        TabWidget tabWidget = tabHost.getTabWidget();
        int count = tabWidget.getChildCount();
        // Background per position, first left and last right. For example, four tabs get left,
        // middle, middle, right.
        if (count > 1) {
            for (int i = 0; i < count; i++) {
                tabWidget.getChildAt(i).setBackgroundResource(
                        (i == 0) ? R.drawable.tab_left :
                            (i + 1 < count) ? R.drawable.tab_middle : R.drawable.tab_right);
            }
        } else {
            ViewGroup.LayoutParams params = tabWidget.getLayoutParams();
            // A single tab has nothing to switch to, so the strip's height is set to 0.
            params.height = 0;
        }

        Intent intent = getIntent();
        // Runs after all tabs are added, so the tag can match any of them.
        if (intent.hasExtra("tabTag")) {
            String tabTag = intent.getStringExtra("tabTag");
            tabHost.setCurrentTabByTag(tabTag);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a new intent for this activity switch the tab without recreating it.
        if (intent.hasExtra("tabTag")) {
            String tabTag = intent.getStringExtra("tabTag");
            tabHost.setCurrentTabByTag(tabTag);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_edit_profile) {
            UserProfileInfoFragment fragment = (UserProfileInfoFragment) getFragmentManager().findFragmentByTag("tab_info");
            if (fragment.userProfile != null) {
                Intent intent = IntentFactory.createIntent("ACTION_EDIT_USER_PROFILE");
                intent.putExtra("userProfile", fragment.userProfile);
                // Started from the fragment, so the result with request code 0 goes to that
                // fragment's onActivityResult, not this activity's.
                fragment.startActivityForResult(intent, 0);
            }
        }
    }

    public void onShowAllAchievementsPressed(View view)
    {
        tabHost.setCurrentTabByTag("tab_achievements");
    }

    @Override
    public final void onBackPressed() {
        String curTag = tabHost.getCurrentTabTag();
        if ("tab_achievements".equals(curTag)) {
            tabHost.setCurrentTabByTag("tab_info");
        } else {
            super.onBackPressed();
        }
    }
}
