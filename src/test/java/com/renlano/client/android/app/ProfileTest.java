package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.app.activities.TPUserProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.IntentFactory;

/** J19-J22: a profile, its editor, a complaint about a player and a JM transfer to him. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private Host host;

    @After
    public void close() throws Exception {
        if (host != null) {
            host.close();
        }
    }

    private TPShellActivity lobby() {
        host = Host.launch().logIn("alice@example.com", "alice-pass");
        return host.waitForFront(TPShellActivity.class, 20000);
    }

    /** Another player's profile, opened as a friend's row or a top opens it. */
    private TPUserProfileActivity profileOf(long userId) {
        host.front.startActivity(IntentFactory.createIntent("ACTION_USER_PROFILE").putExtra("userId", userId));
        TPUserProfileActivity profile = host.waitForFront(TPUserProfileActivity.class, 10000);
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Bob") != null, 10000));
        return profile;
    }

    @Test
    public void ownAndAnotherPlayersProfile() {
        lobby();
        host.click("userInfoFrame");
        host.waitForFront(TPUserProfileActivity.class, 10000);
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Alice") != null, 10000));
        assertNotNull(host.find("btn_edit_profile"));
        assertNull(host.find("btn_complain")); // no actions on oneself
        host.back();
        host.waitForFront(TPShellActivity.class, 5000);

        profileOf(1002);
        assertNull(host.find("btn_edit_profile"));
        assertNotNull(host.find("btn_transfer_jm"));
        assertNotNull(host.find("btn_complain"));
    }
}
