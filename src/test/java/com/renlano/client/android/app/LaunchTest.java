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
        assertEquals(login.getResources().getStringArray(R.array.login_auth_strategies).length, buttons.getChildCount());
        assertNotNull(login.getFragmentManager().findFragmentByTag("user_terms_agreement"));
    }

    @Test
    public void refusingTheTermsQuitsTheApp() {
        host = Host.launch();
        host.waitForFront(BaseLoginActivity.class, 5000);
        host.click("Cancel");
        assertNull(host.front);
    }
}
