package com.renlano.client.android.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.app.activities.career.WelcomeDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J05: the welcome dialog greets the first lobby of an account the sign-in created, not later ones. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    private Host host;

    @After
    public void close() throws Exception {
        if (host != null) {
            host.close();
        }
    }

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
    public void welcomeGreetsTheFirstLobbyOfANewAccountAndNotTheNext() {
        host = Host.launch().acceptTerms();
        host.click("button_auth_with_vk");
        assertTrue(waitForPendingDialog(host));
        assertTrue(((PendingDialogActivity) host.front).dialog instanceof WelcomeDialog);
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
}
