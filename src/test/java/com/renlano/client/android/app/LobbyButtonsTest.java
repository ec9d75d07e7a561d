/*
 * Checks each lobby control: the buttons that open other screens, play now with its progress, more
 * games, feedback and share, which leave the app through intents, and the quit prompt. Most checks
 * go through the opens helper, which needs the lobby in front before each call and brings it back
 * afterwards. Intents aimed outside the app are read from host.outside in the order they were
 * started.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.renlano.client.android.app.activities.BuddiesActivity;
import com.renlano.client.android.app.activities.CareerTopActivity;
import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.activities.GameAdsDialogFragment;
import com.renlano.client.android.app.activities.JackpotWheelActivity;
import com.renlano.client.android.app.activities.SelectCashTablesTypeActivity;
import com.renlano.client.android.app.activities.TPSettingsActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.app.activities.TPTournamentsListActivity;
import com.renlano.client.android.app.activities.TPUserProfileActivity;
import com.renlano.client.android.app.activities.VipActivity;
import com.renlano.client.android.services.ads.IGameAdsInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.GameAdsData;

/** The lobby's buttons, its quit prompt, sharing the app and the feedback link. */
@RunWith(RobolectricTestRunner.class)
public class LobbyButtonsTest extends Host.Session {
    /** Clicks the lobby's button, waits for the screen and goes back to the lobby. */
    private void opens(String button, Class<? extends Activity> screen) {
        // Finishing the opened screen and waiting for TPShellActivity again brings the lobby back
        // to the front, which the next call to opens needs.
        host.click(button);
        host.waitForFront(screen, 10000).finish();
        host.waitForFront(TPShellActivity.class, 5000);
    }

    @Test
    public void everyButtonOpensItsScreen() {
        TPShellActivity lobby = lobby();
        opens(lobby.getString(R.string.label_cash_games), SelectCashTablesTypeActivity.class);
        // The account logged in has no open table, so the lobby keeps this button disabled.
        assertFalse(lobby.findViewById(R.id.btn_tables).isEnabled()); // no table of Alice's
        opens(lobby.getString(R.string.label_tournaments), TPTournamentsListActivity.class);
        opens(lobby.getString(R.string.label_game_friends), BuddiesActivity.class);
        opens(lobby.getString(R.string.label_players_tops), CareerTopActivity.class);
        opens("cashierFrame", CashierActivity.class);
        opens("settings", TPSettingsActivity.class);
        opens("btn_jackpot", JackpotWheelActivity.class);
        opens("userInfoFrame", TPUserProfileActivity.class);
        opens("vipCard", VipActivity.class);

        host.click(lobby.getString(R.string.label_play_now)); // the search for a table runs under its progress
        // The latest dialog must be a ProgressDialog; back is pressed only if it is still showing,
        // so that the lobby is in front for the next click.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        if (progress.isShowing()) {
            host.back();
        }

        // the ads service tells the lobby there are other games: the more-games button shows them
        lobby.adsListener.onAdsInfo(new IGameAdsInfo(new GameAdsData()));
        host.click("moreGames");
        assertTrue(lobby.getFragmentManager().findFragmentByTag("game_ads_dialog") instanceof GameAdsDialogFragment);
        host.back();

        host.click(lobby.getString(R.string.label_feedback));
        // The last intent in host.outside is the one the feedback click started, and the later
        // check on host.front shows the app stayed on the lobby.
        Intent feedback = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        assertEquals(lobby.getString(R.string.app_feedback_community_url), feedback.getDataString());
        assertEquals(lobby, host.front);
    }

    @Test
    public void shareStartsTheSharingOfTheAppsLink() {
        TPShellActivity lobby = lobby();
        host.click("share");
        Intent chooser = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The expected text is built from the same resources, with the nick Alice and her user id
        // 1001 filled into the share URL.
        assertEquals(lobby.getString(R.string.app_share_text, "Alice", lobby.getString(R.string.app_share_url, 1001L)),
                share.getStringExtra(Intent.EXTRA_TEXT));
        host.click("button_share_invitation");
        // The chooser was the first intent, so a size of 2 shows the invitation button started
        // exactly one more.
        assertEquals(2, host.outside.size());
    }

    @Test
    public void quitPromptStaysOnReturnAndQuitsOnQuit() {
        TPShellActivity lobby = lobby();
        // Back in the lobby brings up the quit prompt, and the return button closes it without
        // leaving the lobby.
        host.back();
        host.click(lobby.getString(R.string.app_quit_prompt_btn_return));
        assertNull(host.showingDialog());
        assertEquals(lobby, host.front);

        host.click(lobby.getString(R.string.label_back_button));
        // The second prompt is opened with the lobby's back button instead of the device's back
        // key.
        host.click("button1"); // Quit
        assertTrue(lobby.isDestroyed());
        assertTrue(((BaseApplication) lobby.getApplication()).quitting);
        assertNull(host.front); // every screen of the app closed
    }
}
