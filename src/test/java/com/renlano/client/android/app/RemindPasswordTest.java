/*
 * Runs the forgot-password flow from the e-mail login screen and checks the toast it ends with.
 * The remind helper launches the app, opens the reminder screen, submits an address, waits for a
 * toast and returns its text, which each test compares with a string resource.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;

import com.renlano.client.android.app.activities.registration.RemindPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The password reminder from the e-mail login form. */
@RunWith(RobolectricTestRunner.class)
public class RemindPasswordTest extends Host.Session {
    private String remind(String email) {
        host = Host.launch().openLoginData();
        host.click("btn_forgot_password");
        host.waitForFront(RemindPasswordActivity.class, 5000);
        host.type("emailEditor", email).click("btn_remind_password");
        // The first toast to appear counts as the reply, so the wait ends on any toast.
        host.waitFor(() -> ShadowToast.getLatestToast() != null, 20000);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void knownAddressGetsTheReminder() {
        String shown = remind("alice@example.com");
        assertEquals(host.front.getString(R.string.remind_password_ok), shown);
    }

    @Test
    public void unknownAddressShowsTheServersMessage() {
        String shown = remind("nobody@example.com");
        // The expected text is the error resource filled in with the message for an unknown
        // address.
        assertEquals(host.front.getString(R.string.remind_password_err, "No account has this e-mail"), shown);
    }
}
