package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.app.activities.VipActivity;
import com.renlano.client.android.app.fragments.vip.VipPrivilegesFragment;
import com.renlano.client.android.fragments.VipCardReceivedCongratulationsDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;
import standin.Vip;
import unnamed.IntentFactory;

/** The VIP club shows the levels and privileges from the VIP service; a higher card is congratulated. */
@RunWith(RobolectricTestRunner.class)
public class VipClubTest extends Host.Session {
    @Test
    public void theClubShowsThePointsToTheNextLevelAndTheLevelsPrivileges() throws Exception {
        TPShellActivity lobby = lobby();
        // what the link game://vip opens
        lobby.startActivity(IntentFactory.createIntent("ACTION_SHOW_VIP_CLUB"));
        VipActivity vip = host.waitForFront(VipActivity.class, 10000);
        // Alice: level 2 with 340 points; level 3 takes 1,000
        assertTrue(host.waitFor(() -> vip.nextLevelText.getText().toString().contains("660"), 10000));
        assertEquals("tab_vip2", vip.tabHost.getCurrentTabTag());
        VipPrivilegesFragment level2 = (VipPrivilegesFragment) vip.getFragmentManager().findFragmentByTag("tab_vip2");
        assertTrue(host.waitFor(() -> level2.adapter != null && level2.adapter.getCount() == 2, 10000));
        assertTrue(level2.summaryView.getText().toString().contains("300"));
        // each privilege by its name
        assertTrue(host.find(vip.getString(R.string.vipLevelDescriptionFormat, 2, "Tournament tickets")) != null);

        // the month's points reach level 3: the higher card is congratulated
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        alice.vipLevel = 3;
        alice.vipPoints = 1200;
        Vip.sendChange(host.server.connections.get(0));
        assertTrue(WelcomeTest.waitForPendingDialog(host));
        assertTrue(((PendingDialogActivity) host.front).dialog instanceof VipCardReceivedCongratulationsDialogFragment);
    }
}
