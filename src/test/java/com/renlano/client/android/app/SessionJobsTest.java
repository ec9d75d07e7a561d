/*
 * Covers how a logged-in session ends or comes back: a lost connection and the reconnect, a server
 * kick for several reasons, maintenance at login, an account awaiting deletion, logout from
 * settings and quitting. Each test starts from a fresh launch with the terms accepted and logs in
 * through the e-mail form. The server's control object then suspends, resumes or kicks the
 * connection, and the test follows which screen comes to the front. The host is closed after each
 * test.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.renlano.client.android.app.activities.AccountInactiveActivity;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.KickActivity;
import com.renlano.client.android.app.activities.ReconnectActivity;
import com.renlano.client.android.app.activities.TPSettingsActivity;
import com.renlano.client.android.app.activities.TPShellActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.IntentFactory;
import unnamed.LogoutReason;

/** Reconnect, kick, inactive account, logout and quit, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {
    /**
     * Set by start(); it stays null only when a test fails before launching, and close() checks
     * for that.
     */
    private Host host;

    @After
    public void close() throws Exception {
        if (host != null) {
            host.close();
        }
    }

    /** The program's start up to the login screen, the user terms accepted. */
    private void start() {
        host = Host.launch().acceptTerms();
    }

    /**
     * Needs the login screen in front, as start() leaves it; opens the e-mail form from the other
     * login ways and submits it.
     */
    private void logIn(String email, String password) {
        host.click("btn_other_login_types");
        host.click(host.front.getString(R.string.other_login_types_dialog_login_using_email));
        host.type("emailEditor", email).type("passwordEditor", password).click("btn_login");
    }

    private TPShellActivity lobby() {
        return host.waitForFront(TPShellActivity.class, 20000);
    }

    /** Alice in her lobby, then the server logs her out for the reason: the kick screen. */
    private void kickedFromTheLobby(LogoutReason reason, String text) throws Exception {
        start();
        logIn("alice@example.com", "alice-pass");
        lobby();
        host.server.control.kick(host.server.findAccount("alice@example.com"), reason, text);
        host.waitForFront(KickActivity.class, 10000);
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void lostConnectionShowsTheReconnectScreenAndTheSessionComesBackToTheLobby() throws Exception {
        start();
        logIn("alice@example.com", "alice-pass");
        lobby();
        host.server.control.suspend();
        host.waitForFront(ReconnectActivity.class, 10000);
        // meanwhile the password changed: only the session's token can bring the user back
        host.server.findAccount("alice@example.com").password = "changed";
        host.server.control.resume();
        host.click("btn_reconnect");
        // The lobby showing the nick proves the session came back without the old password.
        assertEquals("Alice", ((TextView) lobby().findViewById(R.id.nick)).getText().toString());
    }

    @Test
    public void sessionForgottenByTheServerLogsInAgainWithTheStoredPassword() throws Exception {
        start();
        logIn("alice@example.com", "alice-pass");
        lobby();
        host.server.control.suspend();
        host.waitForFront(ReconnectActivity.class, 10000);
        // With every server session dropped there is no token to resume, so the reconnect has to
        // fall back on the stored password.
        host.server.sessions.clear();
        host.server.control.resume();
        host.click("btn_reconnect");
        assertEquals("Alice", ((TextView) lobby().findViewById(R.id.nick)).getText().toString());
    }

    @Test
    public void kickShowsItsCauseAndConnectLogsInAgain() throws Exception {
        kickedFromTheLobby(LogoutReason.LOGIN_ANOTHER_CLIENT, "Logged in on another device");
        assertEquals("Logged in on another device", text("info"));
        host.click("btn_connect");
        assertEquals("Alice", ((TextView) lobby().findViewById(R.id.nick)).getText().toString());
    }

    /** The same account logs in from another client: the server logs this one out with that reason. */
    @Test
    public void secondLoginElsewhereBringsTheKickScreenAndConnectLogsInAgain() throws Exception {
        start();
        logIn("alice@example.com", "alice-pass");
        lobby();
        // Opening a second client on the same account is what brings the kick; the try closes that
        // client only after the reconnect has been checked.
        try (FriendsTest.Peer other = new FriendsTest.Peer(host.server, "alice@example.com", "alice-pass")) {
            KickActivity kick = host.waitForFront(KickActivity.class, 10000);
            // The kick screen receives the reason as a serializable extra named kickCauseType.
            assertEquals(LogoutReason.LOGIN_ANOTHER_CLIENT, kick.getIntent().getSerializableExtra("kickCauseType"));
            host.click("btn_connect");
            assertEquals("Alice", ((TextView) lobby().findViewById(R.id.nick)).getText().toString());
        }
    }

    @Test
    public void bannedUserIsOfferedNoReconnectAndQuitEndsTheService() throws Exception {
        kickedFromTheLobby(LogoutReason.USER_BAN, "Banned");
        assertNull(host.find("btn_connect"));
        host.click("btn_quit");
        // Quit stops the app's service: the next stopped service carries the AppService action.
        assertEquals(IntentFactory.buildAction("AppService"),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getAction());
    }

    /** The kick screen switches its buttons: after a password change only "log in again" shows. */
    @Test
    public void passwordChangeOffersOnlyLoggingInAgain() throws Exception {
        kickedFromTheLobby(LogoutReason.CHANGE_PASSWORD, "Password changed");
        assertNull(host.find("btn_connect"));
        assertNull(host.find("btn_quit"));
        host.click("btn_open_login").waitForFront(BaseLoginActivity.class, 5000);
    }

    @Test
    public void serverUnderMaintenanceAtLoginShowsTheKickScreenWithItsText() {
        start();
        // Set before login, so the server's answer to the login itself carries the maintenance
        // text.
        host.server.control.maintenance = "Maintenance until 03:00";
        logIn("alice@example.com", "alice-pass");
        host.waitForFront(KickActivity.class, 20000);
        assertEquals("Maintenance until 03:00", text("info"));
    }

    @Test
    public void accountScheduledForDeletionIsRestoredWithItsTokenAndGetsIn() {
        start();
        logIn("carol@example.com", "carol-pass");
        // This account is awaiting deletion, so login leads to the inactive-account screen instead
        // of the lobby.
        host.waitForFront(AccountInactiveActivity.class, 20000);
        host.click("btn_connect");
        // restored: the login goes on by itself into Carol's lobby
        assertEquals("Carol", ((TextView) lobby().findViewById(R.id.nick)).getText().toString());
        // the only word: the restore's (the inactive screen had no "login failed" beside it)
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(host.front.getString(R.string.account_inactive_restored), ShadowToast.getTextOfLatestToast());
        // The restore clears the account's delete date on the server to 0.
        assertEquals(0L, host.server.findAccount("carol@example.com").deleteDate);
    }

    @Test
    public void logoutFromTheSettingsReturnsToTheLoginScreen() {
        start();
        logIn("alice@example.com", "alice-pass");
        lobby();
        host.click("settings");
        host.waitForFront(TPSettingsActivity.class, 5000);
        // Logout asks for confirmation; the second click answers it.
        host.click("btnLogout").click(host.front.getString(R.string.settings_btn_account_delete_confirm));
        host.waitForFront(BaseLoginActivity.class, 5000);
        assertTrue(host.find("btn_other_login_types") != null);
        // Back at the login screen, the client connection must close and the application's
        // loggedIn flag must drop.
        assertTrue(host.waitFor(() -> !host.service.clientConnection.connected.get(), 5000));
        assertFalse(((BaseApplication) RuntimeEnvironment.getApplication()).loggedIn);
    }
}
