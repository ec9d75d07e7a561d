/*
 * Walks through registration by e-mail from the login screen and checks the state the server and
 * the screen are left in. The captcha code is read from the server's record of its connections, so
 * a test can type the right code or a wrong one. A successful run must end in the new account's
 * lobby. A failed or cancelled one must leave no account and keep the same form in front.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.app.activities.career.WelcomeDialog;
import com.renlano.client.android.app.activities.registration.RegistrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;

/** Registration from "other ways", with the captcha the server asks for. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends Host.Session {
    /**
     * Accepts the terms, picks e-mail registration from the other login ways, and returns the form
     * once it is in front.
     */
    private RegistrationActivity openRegistration() {
        host = Host.launch().acceptTerms();
        host.click("btn_other_login_types");
        host.click(host.front.getString(R.string.other_login_types_dialog_email_registration));
        return host.waitForFront(RegistrationActivity.class, 5000);
    }

    /**
     * Returns the code of the first connection the server has asked to solve a captcha, or null
     * when none has; the tests read null as no captcha asked.
     */
    private String captchaAnswer() {
        for (GameServer.Connection connection : host.server.connections) {
            if (connection.captcha != null) {
                return connection.captcha;
            }
        }
        return null;
    }

    @Test
    public void newAccountPassesTheCaptchaAndLogsInToTheLobby() {
        openRegistration();
        host.type("emailEditor", "dave@example.com").type("passwordEditor", "dave-pass").click("btn_register");
        // Waits for the server's code and for the picture to be loaded into the captcha view, not
        // only for the view to exist.
        assertTrue(host.waitFor(() -> captchaAnswer() != null && host.find("captchaImage") != null
                && ((ImageView) host.find("captchaImage")).getDrawable() != null, 20000));
        host.type("captchaEditor", captchaAnswer()).click(host.front.getString(R.string.btn_ok));
        // the new account's first lobby greets it
        assertTrue(WelcomeTest.waitForPendingDialog(host));
        assertTrue(((PendingDialogActivity) host.front).dialog instanceof WelcomeDialog);
        host.click(host.front.getString(R.string.btn_ok));
        TPShellActivity lobby = host.waitForFront(TPShellActivity.class, 20000);
        assertEquals("dave-pass", host.server.findAccount("dave@example.com").password);
        // The nick may still be loading after the lobby appears, so it is awaited before the exact
        // check below.
        host.waitFor(() -> "dave".equals(((TextView) lobby.findViewById(R.id.nick)).getText().toString()), 10000);
        assertEquals("dave", ((TextView) lobby.findViewById(R.id.nick)).getText().toString());
    }

    @Test
    public void wrongCaptchaIsToldAndANewOneAsked() {
        RegistrationActivity form = openRegistration();
        host.type("emailEditor", "dave@example.com").type("passwordEditor", "dave-pass").click("btn_register");
        assertTrue(host.waitFor(() -> captchaAnswer() != null && host.find("captchaEditor") != null, 20000));
        String first = captchaAnswer();
        // Types a code other than the right one: 0000, or 1111 when the right code happens to be
        // 0000.
        host.type("captchaEditor", first.equals("0000") ? "1111" : "0000").click(host.front.getString(R.string.btn_ok));
        assertTrue(host.waitFor(() -> ShadowToast.getLatestToast() != null, 20000));
        assertEquals("Wrong code. Type the code of the new picture.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.waitFor(() -> host.find("captchaEditor") != null, 20000));
        // The wrong code registers nothing, and the same form instance stays in front.
        assertNull(host.server.findAccount("dave@example.com"));
        assertEquals(form, host.front);
    }

    @Test
    public void cancelOnTheCaptchaRegistersNoAccount() {
        RegistrationActivity form = openRegistration();
        host.type("emailEditor", "dave@example.com").type("passwordEditor", "dave-pass").click("btn_register");
        assertTrue(host.waitFor(() -> captchaAnswer() != null && host.find("captchaEditor") != null, 20000));
        host.type("captchaEditor", captchaAnswer()).click(host.front.getString(R.string.btn_cancel));
        // Gives the cancel two seconds to take effect before checking that no account was created.
        host.passTime(2000);
        assertNull(host.server.findAccount("dave@example.com"));
        assertEquals(form, host.front);
    }

    @Test
    public void takenEmailShowsTheServersMessageAndAsksNoCaptcha() {
        RegistrationActivity form = openRegistration();
        host.type("emailEditor", "alice@example.com").type("passwordEditor", "other-pass").click("btn_register");
        host.waitFor(() -> ShadowToast.getLatestToast() != null, 20000);
        assertEquals("This e-mail is already registered", ShadowToast.getTextOfLatestToast());
        // A taken e-mail is refused before any captcha is asked, so no connection holds a code.
        assertNull(captchaAnswer());
        assertEquals(form, host.front);
        // The attempt leaves the existing account's password unchanged.
        assertEquals("alice-pass", host.server.findAccount("alice@example.com").password);
    }

    @Test
    public void registerStaysDisabledWhileAFieldIsEmpty() {
        RegistrationActivity form = openRegistration();
        host.type("emailEditor", "dave@example.com");
        // The register button follows both fields: off with only the e-mail filled, on with both,
        // and off again once the e-mail is cleared.
        assertFalse(form.registerButton.isEnabled());
        host.type("passwordEditor", "dave-pass");
        assertTrue(form.registerButton.isEnabled());
        host.type("emailEditor", "");
        assertFalse(form.registerButton.isEnabled());
    }
}
