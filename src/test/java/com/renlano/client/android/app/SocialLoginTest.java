package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.vk.api.sdk.VK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.ok.android.sdk.OkAuthActivity;
import standin.GameServer;
import unnamed.SignInStorage;
import unnamed.StringUtils;

/**
 * Login with the social strategies: each network's button signs in through its SDK (stand-ins that
 * sign in the device's user), the token goes to the server, and the first sign-in makes an account
 * named after the network's user.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest extends Host.Session {
    private void openLoginScreen() {
        host = Host.launch().acceptTerms();
    }

    /** Signs in with the button and checks the lobby shows the account's nick and chips. */
    private void signInLandsInTheLobby(String button, String nick, long chips, boolean newAccount) {
        host.click(button);
        if (newAccount) {
            // a new account is welcomed first
            host.waitForFront(PendingDialogActivity.class, 20000);
            host.click(host.front.getString(R.string.btn_ok));
        }
        TPShellActivity lobby = host.waitForFront(TPShellActivity.class, 20000);
        String cash = StringUtils.numberFormat.format(chips);
        host.waitFor(() -> ((TextView) lobby.findViewById(R.id.cashChips)).getText().toString().equals(cash), 10000);
        assertEquals(nick, ((TextView) lobby.findViewById(R.id.nick)).getText().toString());
        assertEquals(cash, ((TextView) lobby.findViewById(R.id.cashChips)).getText().toString());
    }

    /** The first sign-in makes an account, named after the network's user. */
    private void firstSignInLandsInTheLobby(String button, String login, String nick) {
        openLoginScreen();
        signInLandsInTheLobby(button, nick, 10000L, true);
        // the server's account has the nick the lobby shows (the free nick it offered)
        assertEquals(nick, host.server.findAccount(login).nick);
    }

    @Test
    public void facebookButtonSignsInTheFacebookUser() {
        firstSignInLandsInTheLobby("button_auth_with_facebook", "fb:" + LoginManager.USER_ID, "FB Player 000001");
    }

    @Test
    public void okButtonSignsInTheOkUser() {
        firstSignInLandsInTheLobby("button_auth_with_ok", "ok:" + OkAuthActivity.USER_ID, "OK Player 000001");
    }

    @Test
    public void vkButtonSignsInTheVkUser() {
        firstSignInLandsInTheLobby("button_auth_with_vk", "vk:" + VK.USER_ID, "VK Player " + VK.USER_ID);
    }

    /** Silent sign-in needs the user first, so the sign-in screen opens and hands back the account. */
    @Test
    public void googleButtonSignsInTheGoogleUser() {
        firstSignInLandsInTheLobby("button_auth_with_gp", "gp:" + SignInStorage.DEVICE_USER_ID, "GP Player 000001");
    }

    @Test
    public void aReturningUserGetsTheirAccount() {
        openLoginScreen();
        host.server.addAccount(new GameServer.Account("fb:" + LoginManager.USER_ID, "secret", "Carol", 1003, 500, 0));
        signInLandsInTheLobby("button_auth_with_facebook", "Carol", 500L, false);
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
