package com.renlano.client.android.app;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.fragments.AchievementReceivedCongratulationsDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

/** J28: an achievement the statistics service pushes is congratulated; its award is credited. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {
    private Host host;

    @After
    public void close() throws Exception {
        if (host != null) {
            host.close();
        }
    }

    @Test
    public void theFirstFortuneWheelSpinIsCongratulatedAndCredited() throws Exception {
        host = Host.launch().logIn("alice@example.com", "alice-pass");
        host.waitForFront(TPShellActivity.class, 20000);
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        long chips = alice.chips;
        assertTrue(host.service.binder.getActionService().spinFortuneWheel() > 0);
        assertTrue(WelcomeTest.waitForPendingDialog(host));
        assertTrue(((PendingDialogActivity) host.front).dialog instanceof AchievementReceivedCongratulationsDialog);
        assertTrue(host.find("Spin the fortune wheel") instanceof TextView);
        assertTrue(alice.chips - chips > 1000); // the wheel's prize and the award of 1,000
    }
}
