package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.vk.api.sdk.VK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.ok.android.sdk.OkAuthActivity;
import unnamed.SignInStorage;
import unnamed.StringUtils;

/**
 * J02 with the social strategies: each network's button signs in through its SDK (stand-ins that
 * sign in the device's user), the token goes to the server, and the first sign-in makes an account
 * named after the network's user.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {
    private Host host;

    @After
    public void close() throws Exception {
        if (host != null) {
            host.close();
        }
    }

    private void openLoginScreen() {
        host = Host.launch();
        host.waitForFront(BaseLoginActivity.class, 5000);
        host.click("OK");
    }

    /** Signs in with the button and checks the lobby shows the new account of the network's user. */
    private void signInLandsInTheLobby(String button, String login, String nick) {
        openLoginScreen();
        host.click(button);
        TPShellActivity lobby = host.waitForFront(TPShellActivity.class, 20000);
        String chips = StringUtils.numberFormat.format(10000L);
        host.waitFor(() -> ((TextView) lobby.findViewById(R.id.cashChips)).getText().toString().equals(chips), 10000);
        assertEquals(nick, ((TextView) lobby.findViewById(R.id.nick)).getText().toString());
        assertEquals(chips, ((TextView) lobby.findViewById(R.id.cashChips)).getText().toString());
        assertTrue(host.server.findAccount(login) != null);
    }

    @Test
    public void facebookButtonSignsInTheFacebookUser() {
        signInLandsInTheLobby("button_auth_with_facebook", "fb:" + LoginManager.USER_ID, "FB Player 000001");
    }

    @Test
    public void okButtonSignsInTheOkUser() {
        signInLandsInTheLobby("button_auth_with_ok", "ok:" + OkAuthActivity.USER_ID, "OK Player 000001");
    }

    @Test
    public void vkButtonSignsInTheVkUser() {
        signInLandsInTheLobby("button_auth_with_vk", "vk:" + VK.USER_ID, "VK Player " + VK.USER_ID);
    }

    @Test
    public void googleButtonSignsInTheGoogleUser() {
        signInLandsInTheLobby("button_auth_with_gp", "gp:" + SignInStorage.DEVICE_USER_ID, "GP Player 000001");
    }

    @Test
    public void aTokenTheServerRefusesShowsItsErrorOnTheLoginScreen() {
        openLoginScreen();
        host.server.social.revoke("vk-token-" + VK.USER_ID);
        host.click("button_auth_with_vk");
        host.waitFor(() -> ShadowToast.getLatestToast() != null, 20000);
        assertEquals("The social network did not confirm your sign-in", ShadowToast.getTextOfLatestToast());
        host.waitForFront(BaseLoginActivity.class, 5000);
    }
}
