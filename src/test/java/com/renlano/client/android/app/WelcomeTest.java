package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;

import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.app.activities.career.WelcomeDialog;
import com.renlano.client.android.fragments.VipCardReceivedCongratulationsDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import standin.GameServer;
import standin.Vip;
import unnamed.HandHistoryEntry;
import unnamed.RequestState;
import unnamed.VipStatusLoader;
import unnamed.VipStatusMessage;

/** The welcome dialog greets the first lobby of an account the sign-in created (with its VIP card's end), not later ones. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest extends Host.Session {
    /** From the start to the lobby as alice (an existing account): e-mail login, or the kept one. */
    static TPShellActivity enterLobby(Host host) {
        host.waitFor(() -> host.front instanceof TPShellActivity || host.find("btn_other_login_types") != null, 10000);
        if (host.front instanceof BaseLoginActivity) {
            host.logIn("alice@example.com", "alice-pass");
        }
        return host.waitForFront(TPShellActivity.class, 20000);
    }

    /** Lets the app's time run until a queued dialog is in front; false if none comes. */
    static boolean waitForPendingDialog(Host host) {
        return host.waitFor(() -> host.passTime(200).front instanceof PendingDialogActivity, 10000);
    }

    @Test
    public void welcomeGreetsTheFirstLobbyOfANewAccountAndNotTheNext() throws Exception {
        host = Host.launch().acceptTerms();
        host.click("button_auth_with_vk");
        assertTrue(waitForPendingDialog(host));
        WelcomeDialog welcome = (WelcomeDialog) ((PendingDialogActivity) host.front).dialog;
        // the new account's first card: the dialog tells until when it holds (the month's last day)
        GameServer.Connection connection = host.server.connections.get(host.server.connections.size() - 1);
        connection.account.vipLevel = 1;
        Vip.sendChange(connection);
        RequestState state = welcome.getBaseApplication().getRequestState();
        assertTrue(host.waitFor(() -> state.vipStatus != null && state.vipStatus.createdAt != null, 10000));
        // the dialog refreshes with the balance
        state.setChips(state.chips);
        assertTrue(host.waitFor(() -> welcome.expiryText.getVisibility() == View.VISIBLE, 10000));
        Date until = state.vipStatus.createdAt;
        assertEquals(host.front.getString(R.string.career_expiry_format, DateFormat.getDateInstance(DateFormat.MEDIUM).format(until)),
                welcome.expiryText.getText().toString());
        host.click(host.front.getString(R.string.btn_ok));
        // then the card's own congratulation
        assertTrue(host.waitFor(() -> host.passTime(200).front instanceof PendingDialogActivity
                && ((PendingDialogActivity) host.front).dialog instanceof VipCardReceivedCongratulationsDialogFragment, 10000));
        host.click(host.front.getString(R.string.btn_ok));
        host.waitForFront(TPShellActivity.class, 5000);

        host = host.restart();
        TPShellActivity lobby = host.waitForFront(TPShellActivity.class, 20000);
        host.passTime(1000);
        assertSame(lobby, host.front);
    }

    @Test
    public void anExistingAccountsLobbyHasNoWelcome() {
        host = Host.launch();
        TPShellActivity lobby = enterLobby(host);
        host.passTime(1000);
        assertSame(lobby, host.front);
    }

    @Test
    public void aCardOfTheThirtyFirstHoldsToTheEndOfTheNextMonth() {
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        day.set(2027, Calendar.JANUARY, 31, 12, 0, 0);
        SystemClock.setCurrentTimeMillis(day.getTimeInMillis());
        VipStatusMessage card = new VipStatusMessage();
        card.count = 1;
        card.minBet = 1;
        HandHistoryEntry status = new HandHistoryEntry();
        VipStatusLoader.applyStatus(status, card);
        // a card given on 31 January holds to the last day of February, not of March
        day.setTime(status.createdAt);
        assertEquals(Calendar.FEBRUARY, day.get(Calendar.MONTH));
        assertEquals(28, day.get(Calendar.DAY_OF_MONTH));
    }
}
