/*
 * Drives the app from its launcher under Robolectric and checks its first screens: the login
 * screen's strategy buttons and terms dialog, the server settings opened by tapping the logo, and
 * quitting by refusing the terms. Each test starts its own launch and keeps it in the inherited
 * host field.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import com.renlano.client.android.app.activities.BaseLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher activity ends on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends Host.Session {
    @Test
    public void launchEndsOnLoginScreenWithOneButtonPerStrategyAndTheTermsOnFirstStart() {
        host = Host.launch();
        BaseLoginActivity login = host.waitForFront(BaseLoginActivity.class, 5000);
        ViewGroup buttons = login.findViewById(R.id.login_buttons_container);
        // The expected count comes from the login_auth_strategies array, so adding or removing a
        // strategy there needs no change to this test.
        assertEquals(login.getResources().getStringArray(R.array.login_auth_strategies).length, buttons.getChildCount());
        assertNotNull(login.getFragmentManager().findFragmentByTag("user_terms_agreement"));
    }

    /** Ten quick taps on the logo show the server settings; a port that is no number saves nothing. */
    @Test
    public void theServerSettingsKeepAPortThatIsNoNumberFromBeingSaved() {
        host = Host.launch().acceptTerms();
        for (int i = 0; i < 10; i++) {
            // The ten taps run with no pause between them.
            host.click("logo");
        }
        // An empty port is the first bad value tried, and the dialog has to stay open so the
        // second attempt can type into the same field.
        host.click("button_change_login_configuration").type("editorPort", "").click("save");
        assertNotNull(host.find("editorPort")); // the dialog stays open
        host.type("editorPort", "80a").click("save");
        assertNotNull(host.find("editorPort"));
    }

    @Test
    public void refusingTheTermsQuitsTheApp() {
        host = Host.launch();
        host.waitForFront(BaseLoginActivity.class, 5000);
        // Cancel refuses the terms shown on a first start, and with no screen of the app left,
        // host.front is null.
        host.click("Cancel");
        assertNull(host.front);
    }
}
