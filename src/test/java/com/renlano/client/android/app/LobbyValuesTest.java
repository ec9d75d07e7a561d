/*
 * Checks that the lobby shows the logged-in account's VIP card, points and avatar from the server,
 * and that it follows pushed changes to chips, jm and VIP. Both tests log in as Alice and compare
 * the lobby with strings built from app resources, so they hold whatever the wording in those
 * resources is. The second test changes the account on the server and pushes it on each of her
 * connections, so the lobby has to update from those pushes.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.TPShellActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;
import standin.Vip;
import unnamed.StringUtils;

/** The lobby shows the account's VIP card, points and avatar from the server and follows its pushes. */
@RunWith(RobolectricTestRunner.class)
public class LobbyValuesTest extends Host.Session {
    private TPShellActivity logInAsAlice() {
        // A fresh launch logs in with Alice's credentials, and up to 20 seconds are allowed for
        // the lobby to appear.
        host = Host.launch().logIn("alice@example.com", "alice-pass");
        return host.waitForFront(TPShellActivity.class, 20000);
    }

    /** The card's text, the points under it and the level the progress shows, e.g. "Level 2|340|2". */
    private static String vip(TPShellActivity lobby) {
        // A hidden card gives "no card", so the comparison fails with a readable value instead of
        // reading stale text.
        if (lobby.vipCardView.getVisibility() != View.VISIBLE) {
            return "no card";
        }
        // The content description of the progress view gives the level, the third field of the
        // string.
        return lobby.vipCardView.getText() + "|" + lobby.expiryDateView.getText() + "|"
                + lobby.vipStatusProgressView.getContentDescription();
    }

    private String vip(int level, long points) {
        // Builds the expected value in the same form as the other vip method, for example level 2
        // and 340 points give the vip_tab_title text for 2, then 340 formatted by
        // StringUtils.numberFormat, then 2.
        return host.front.getString(R.string.vip_tab_title, level) + "|" + StringUtils.numberFormat.format(points) + "|" + level;
    }

    @Test
    public void lobbyShowsTheAccountsVipCardPointsAndAvatar() {
        TPShellActivity lobby = logInAsAlice();
        // The wait's result is not checked; the assertEquals that follows reports the actual and
        // expected strings if the values never arrive.
        host.waitFor(() -> vip(lobby).equals(vip(2, 340)), 10000);
        assertEquals(vip(2, 340), vip(lobby));
        host.draw();
        assertTrue("avatar shown", host.waitFor(() -> lobby.avatarView.getDrawable() != null, 10000));
    }

    @Test
    public void pushedMoneyAndVipChangesUpdateTheLobby() throws Exception {
        TPShellActivity lobby = logInAsAlice();
        host.waitFor(() -> vip(lobby).equals(vip(2, 340)), 10000);
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        alice.chips = 31500;
        alice.jm = 95;
        alice.vipLevel = 3;
        alice.vipPoints = 610;
        // Every open connection of Alice's account is sent the change, so whichever one the app
        // uses receives it.
        for (GameServer.Connection connection : host.server.connections) {
            if (connection.account == alice) {
                connection.sendAccounts();
                Vip.sendChange(connection);
            }
        }
        TextView chips = lobby.findViewById(R.id.cashChips);
        TextView jm = lobby.findViewById(R.id.cashJm);
        // The wait covers the VIP values and chips, and the jm assertion below relies on it having
        // arrived with the same accounts push.
        host.waitFor(() -> vip(lobby).equals(vip(3, 610))
                && chips.getText().toString().equals(StringUtils.numberFormat.format(31500L)), 10000);
        assertEquals(vip(3, 610), vip(lobby));
        assertEquals(StringUtils.numberFormat.format(31500L), chips.getText().toString());
        assertEquals(StringUtils.numberFormat.format(95L), jm.getText().toString());
    }
}
