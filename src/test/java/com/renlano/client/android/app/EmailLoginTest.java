/*
 * Drives the login-data screen through the Host helper. Each test opens the screen, types an
 * e-mail and a password, taps login and checks where the app ends up. A right password must reach
 * the lobby, which then shows the account's nick and its two balances formatted by
 * StringUtils.numberFormat. A wrong one must raise the server's error as a toast while the same
 * form stays in front.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.app.activities.registration.LoginDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringUtils;

/** Login with strategy INTERNAL: e-mail and password from "other ways" to the lobby. */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest extends Host.Session {
    /**
     * Replaces the inherited host with a fresh launch moved on to the login-data screen. The cast
     * holds only while that screen is the front activity.
     */
    private LoginDataActivity openLoginData() {
        host = Host.launch().openLoginData();
        return (LoginDataActivity) host.front;
    }

    @Test
    public void rightPasswordLandsInTheLobbyWithTheAccountsNickAndBalances() {
        openLoginData();
        host.type("emailEditor", "alice@example.com").type("passwordEditor", "alice-pass").click("btn_login");
        TPShellActivity lobby = host.waitForFront(TPShellActivity.class, 20000);
        // The balances can reach the lobby after it appears, so this waits for the chips text to
        // read 25000 before the exact checks below.
        host.waitFor(() -> ((TextView) lobby.findViewById(R.id.cashChips)).getText().toString()
                .equals(StringUtils.numberFormat.format(25000L)), 10000);
        assertEquals("Alice", ((TextView) lobby.findViewById(R.id.nick)).getText().toString());
        assertEquals(StringUtils.numberFormat.format(25000L), ((TextView) lobby.findViewById(R.id.cashChips)).getText().toString());
        assertEquals(StringUtils.numberFormat.format(120L), ((TextView) lobby.findViewById(R.id.cashJm)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStaysOnTheLoginDataScreen() {
        LoginDataActivity form = openLoginData();
        host.type("emailEditor", "alice@example.com").type("passwordEditor", "wrong").click("btn_login");
        host.waitFor(() -> ShadowToast.getLatestToast() != null, 20000);
        assertEquals("Wrong e-mail or password", ShadowToast.getTextOfLatestToast());
        // The same activity instance is still in front, so a failed login neither moves on nor
        // reopens the form.
        assertEquals(form, host.front);
    }
}
