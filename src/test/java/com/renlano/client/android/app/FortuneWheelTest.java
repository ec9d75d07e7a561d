package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.fragments.FortuneWheelDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Achievements;
import standin.Actions;
import standin.GameServer;
import unnamed.ActionServiceStub;

/** J26: the fortune wheel the action service queues: a spin wins a sector's prize; then the wheel waits a day. */
@RunWith(RobolectricTestRunner.class)
public class FortuneWheelTest {
    private Host host;

    @After
    public void close() throws Exception {
        if (host != null) {
            host.close();
        }
    }

    @Test
    public void aSpinWinsOneSectorsPrizeAndTheWheelThenWaitsForItsNextTime() throws Exception {
        host = Host.launch().logIn("alice@example.com", "alice-pass");
        host.waitForFront(TPShellActivity.class, 20000);
        ActionServiceStub actions = (ActionServiceStub) host.service.binder.getActionService();
        assertTrue(host.waitFor(actions::isFortuneWheelAvailable, 10000));
        actions.showFortuneWheelDialog(); // as the cashier's fortune wheel row does
        assertTrue(WelcomeTest.waitForPendingDialog(host));
        FortuneWheelDialogFragment wheel = (FortuneWheelDialogFragment) ((PendingDialogActivity) host.front).dialog;
        assertTrue(host.waitFor(() -> wheel.fortuneWheelInfo != null && wheel.spinButton.isEnabled(), 5000));
        assertEquals(5000, wheel.fortuneWheelInfo.getMaxValue());

        GameServer.Account alice = host.server.findAccount("alice@example.com");
        long chips = alice.chips;
        wheel.spinButton.performClick();
        assertTrue(host.waitFor(() -> alice.chips != chips, 10000));
        // a sector's prize, and the award of the achievement of the first spin
        assertTrue(Actions.FORTUNE_VALUES.contains((int) (alice.chips - chips - Achievements.AWARDS[0])));
        host.passTime(FortuneWheelDialogFragment.SPIN_DURATION + 500);
        // the next spin is a day away: the kept state says so and the wheel refuses
        assertTrue(host.waitFor(() -> !wheel.canSpin(), 5000));
        assertFalse(actions.isFortuneWheelAvailable() && wheel.canSpin());
        long after = alice.chips;
        wheel.spinButton.performClick();
        host.passTime(500);
        assertEquals(-1, actions.spinFortuneWheel());
        assertEquals(after, alice.chips);
    }
}
