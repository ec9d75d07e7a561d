package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J01: the start ends on the login screen; a new user is asked to agree to the terms. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchEndsOnLoginScreenWithOneButtonPerStrategy() {
        Activity login = Host.launch().front;

        assertEquals("com.renlano.client.android.app.activities.BaseLoginActivity", login.getClass().getName());
        String[] strategies = login.getResources().getStringArray(R.array.login_auth_strategies);
        ViewGroup buttons = login.findViewById(R.id.login_buttons_container);
        assertEquals(strategies.length, buttons.getChildCount());
        assertNotNull(login.getFragmentManager().findFragmentByTag("user_terms_agreement"));
    }
}
