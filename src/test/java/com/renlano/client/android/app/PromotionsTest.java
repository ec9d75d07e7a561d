/*
 * Drives a logged-in lobby to test the server's promotions: the fortune wheel reached from the
 * cashier's free chips tab, the achievement its first spin earns and how the profile shows it, and
 * the double bonus card dialog. Each test starts from lobby(), which logs in, waits for the shell
 * screen and keeps the server's account record so chip balances can be read straight from the
 * server model. The host is closed after each test, so every test starts from a fresh launch.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.app.activities.TPUserProfileActivity;
import com.renlano.client.android.fragments.AchievementReceivedCongratulationsDialog;
import com.renlano.client.android.fragments.DoubleBonusCardReceivedDialog;
import com.renlano.client.android.fragments.FortuneWheelDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Achievements;
import standin.Actions;
import standin.GameServer;
import unnamed.ActionServiceStub;
import unnamed.CashierItem;
import unnamed.RecentAchievementRow;

/**
 * The promotions of the action service (the fortune wheel, the double bonus card)
 * and the achievement the statistics service pushes and lists.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {
    /**
     * Set by lobby() or cardFor(); it stays null when a test fails before launching, and close()
     * checks for that.
     */
    private Host host;
    /**
     * The server's record of the logged-in account; its chips field is read directly to check what
     * a spin awarded.
     */
    private GameServer.Account alice;

    @After
    public void close() throws Exception {
        if (host != null) {
            host.close();
        }
    }

    /**
     * Must run first in each test: it sets host and alice, then returns the action service behind
     * the bound binder, cast to the stub type so tests can call isFortuneWheelAvailable and
     * spinFortuneWheel directly.
     */
    private ActionServiceStub lobby() throws Exception {
        host = Host.launch().logIn("alice@example.com", "alice-pass");
        host.waitForFront(TPShellActivity.class, 20000);
        alice = host.server.findAccount("alice@example.com");
        return (ActionServiceStub) host.service.binder.getActionService();
    }

    @Test
    public void aFortuneWheelSpinWinsOneSectorsPrizeAndTheWheelThenWaitsForItsNextTime() throws Exception {
        ActionServiceStub actions = lobby();
        assertTrue(host.waitFor(actions::isFortuneWheelAvailable, 10000));
        // the cashier's fortune wheel row in the free chips tab
        host.click("cashierFrame");
        CashierActivity cashier = host.waitForFront(CashierActivity.class, 10000);
        cashier.tabHost.setCurrentTabByTag("tab_refill_chips");
        host.settle();
        ListView rows = cashier.getFragmentManager().findFragmentByTag("tab_refill_chips").getView().findViewById(android.R.id.list);
        // Waiting until the adapter holds three rows keeps the scan below from reading a list that
        // is still filling.
        assertTrue(host.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3, 10000));
        // Finds the row of type 3, the one that opens the wheel; the loop has no upper bound, so
        // the tab must hold such a row.
        int row = 0;
        while (((CashierItem) rows.getAdapter().getItem(row)).type != 3) {
            row++;
        }
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, 0);
        assertTrue(WelcomeTest.waitForPendingDialog(host));
        FortuneWheelDialogFragment wheel = (FortuneWheelDialogFragment) ((PendingDialogActivity) host.front).dialog;
        assertTrue(host.waitFor(() -> wheel.fortuneWheelInfo != null && wheel.spinButton.isEnabled(), 5000));
        assertEquals(5000, wheel.fortuneWheelInfo.getMaxValue());

        // Balance before the spin. A 1000-chip sector plus the first-spin award raises chips by
        // 1000 + AWARDS[0], so the check subtracts that award and looks for the rest among the
        // sector values.
        long chips = alice.chips;
        wheel.spinButton.performClick();
        // a sector's prize, and the award of the achievement of the first spin
        assertTrue(host.waitFor(() -> Actions.FORTUNE_VALUES.contains((int) (alice.chips - chips - Achievements.AWARDS[0])), 10000));
        // the answer reaches the wheel on its own thread: the turn starts, then its time passes
        assertTrue(host.waitFor(() -> wheel.wheel.animator != null, 5000));
        // Moves the clock past the turn's duration, with 500 ms to spare, so the handling that
        // follows the animation can run.
        host.passTime(FortuneWheelDialogFragment.SPIN_DURATION + 500);
        // the next spin is a day away: the kept state says so and the wheel refuses
        assertTrue(host.waitFor(() -> !wheel.canSpin(), 5000));
        // the congratulations' OK closes them; the wheel tells no spins are left and Spin is off
        host.click(host.front.getString(R.string.label_btn_ok));
        assertTrue(host.find(host.front.getString(R.string.fortune_wheel_dialog_msg, 0, 1)) != null);
        assertFalse(wheel.spinButton.isEnabled());
        // With Spin disabled, a click must change nothing; a direct call to the service then
        // returns -1 and the balance stays the same.
        long after = alice.chips;
        wheel.spinButton.performClick();
        host.passTime(500);
        assertEquals(-1, actions.spinFortuneWheel());
        assertEquals(after, alice.chips);
    }

    @Test
    public void theFirstFortuneWheelSpinIsCongratulatedAsAnAchievementThenShownInTheProfile() throws Exception {
        ActionServiceStub actions = lobby();
        // Spins through the service without the cashier; a positive result means a prize was won.
        assertTrue(actions.spinFortuneWheel() > 0);
        assertTrue(WelcomeTest.waitForPendingDialog(host));
        assertTrue(((PendingDialogActivity) host.front).dialog instanceof AchievementReceivedCongratulationsDialog);
        assertTrue(host.find("Spin the fortune wheel") instanceof TextView);
        host.click(host.front.getString(R.string.btn_ok));
        host.waitForFront(TPShellActivity.class, 5000);
        // the profile's strip of recent achievements holds it; its row opens its details
        host.click("userInfoFrame");
        TPUserProfileActivity profile = host.waitForFront(TPUserProfileActivity.class, 10000);
        ListView strip = (ListView) host.find("recentAchievements").findViewById(android.R.id.list);
        // Five rows with an award row at position 0 mean the new achievement has reached the
        // strip.
        assertTrue(host.waitFor(() -> strip.getCount() == 5
                && ((RecentAchievementRow) strip.getItemAtPosition(0)).type == RecentAchievementRow.AWARD, 10000));
        // Clicks the view the adapter builds for row 0, so the click handler attached to that view
        // is what runs.
        strip.getAdapter().getView(0, null, strip).performClick();
        host.settle();
        assertTrue(host.waitFor(() -> host.showingDialog() != null, 5000));
        assertTrue(host.find(profile.getString(R.string.achievement_info_dialog_description_label, "Spin the fortune wheel")) != null);
    }

    /**
     * Logs in, has the server give a double bonus card lasting the given number of milliseconds,
     * and returns the dialog that announces it.
     */
    private DoubleBonusCardReceivedDialog cardFor(long millis) throws Exception {
        lobby();
        assertTrue(host.server.actions.giveDoubleBonusCard(host.server, "alice@example.com", millis));
        assertTrue(WelcomeTest.waitForPendingDialog(host));
        return (DoubleBonusCardReceivedDialog) ((PendingDialogActivity) host.front).dialog;
    }

    @Test
    public void aDoubleBonusCardIsShownAndGetBonusOpensTheCashier() throws Exception {
        DoubleBonusCardReceivedDialog card = cardFor(3600000);
        host.click(card.getString(R.string.double_bonus_card_dialog_btn_get_bonus));
        host.waitForFront(CashierActivity.class, 10000);
    }

    @Test
    public void theCardsDialogGoesWhenItsTimeIsOver() throws Exception {
        DoubleBonusCardReceivedDialog card = cardFor(30000);
        assertTrue(card.getDialog().isShowing());
        // The card lasts 30 s; moving 31 s puts the clock past its end, so the dialog must be gone
        // or no longer showing.
        host.passTime(31000);
        assertFalse(card.getDialog() != null && card.getDialog().isShowing());
    }
}
