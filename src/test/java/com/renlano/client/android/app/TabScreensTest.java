package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.app.FragmentManager;

import com.renlano.client.android.app.activities.TPUserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tab screens (BaseAppServiceTabFragmentActivity): a click on a tab shows its fragment and hides the one before. */
@RunWith(RobolectricTestRunner.class)
public class TabScreensTest extends Host.Session {
    @Test
    public void clickingATabShowsItsFragmentAndKeepsTheOtherHidden() {
        lobby();
        host.click("userInfoFrame");
        TPUserProfileActivity profile = host.waitForFront(TPUserProfileActivity.class, 5000);
        // portrait: info and awards, side by side in the tab strip
        assertEquals(2, profile.tabHost.getTabWidget().getTabCount());
        FragmentManager fragments = profile.getFragmentManager();
        Fragment info = fragments.findFragmentByTag("tab_info");
        assertFalse(info.isHidden());

        host.click(profile.getString(R.string.user_profile_tab_awards));
        Fragment awards = fragments.findFragmentByTag("tab_awards");
        assertEquals("tab_awards", profile.tabHost.getCurrentTabTag());
        assertTrue(info.isHidden());
        assertFalse(awards.isHidden());

        // back to the first tab: its fragment is shown again, not made anew
        host.click(profile.getString(R.string.user_profile_tab_info));
        assertSame(info, fragments.findFragmentByTag("tab_info"));
        assertFalse(info.isHidden());
        assertTrue(awards.isHidden());
    }
}
