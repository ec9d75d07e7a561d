/*
 * Tests the rate prompt by seeding the stored launch counter and the rated flag before the lobby
 * loads, then checking which screen comes to the front. The preferences are written before each
 * launch or restart because the lobby reads them while it loads. rate() then plays a user's star
 * tap, so the dialog's listener decides what the prompt shows next.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RatingBar;

import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.TPShellActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rate prompt shows on every fifth load of the app (R.integer.show_rate_app_dialog_rate) until rated. */
@RunWith(RobolectricTestRunner.class)
public class RateAppDialogTest extends Host.Session {
    /** Logs in after the given number of earlier loads of the app; the lobby counts this one. */
    private Activity lobbyAfterLoads(int loads, boolean rated) {
        // The counter holds the loads before this one: 4 makes this the fifth load and 9 the
        // tenth, both multiples of five, while 3 makes it only the fourth.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("key_settings_app_launch_counter", loads).putBoolean("settings_is_app_rated", rated).commit();
        // a second load logs in with the stored password
        host = host == null ? Host.launch().logIn("alice@example.com", "alice-pass") : host.restart();
        // the lobby, with the queued prompt's screen over it when the prompt is due
        assertTrue(host.waitFor(() -> host.front instanceof TPShellActivity || host.front instanceof PendingDialogActivity, 20000));
        // The condition is never true, so this only lets one second pass, time for a queued prompt
        // to appear before the front screen is read.
        host.waitFor(() -> false, 1000);
        return host.front;
    }

    private RatingBar rate(float stars) {
        assertTrue("no rate prompt in\n" + host.viewTree(), host.waitFor(() -> host.find("ratingBar") != null, 5000));
        RatingBar bar = (RatingBar) host.find("ratingBar");
        bar.setRating(stars);
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true); // as the user's tap
        host.settle();
        return bar;
    }

    @Test
    public void fifthLoadShowsThePromptAndRateNowOpensTheStore() {
        Activity lobby = lobbyAfterLoads(4, false);
        rate(5f);
        // At five stars the prompt offers no Later button, only the way to the store.
        assertNull(host.find("btn_later"));
        host.click(lobby.getString(R.string.app_rate_dialog_message_ask_rate_on_market_btn_yes));
        assertTrue(host.waitFor(() -> !host.outside.isEmpty(), 10000));
        Intent store = host.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + lobby.getPackageName(), store.getDataString());
        assertTrue("the server's answer marks the app rated", host.waitFor(() -> PreferenceManager
                .getDefaultSharedPreferences(lobby).getBoolean("settings_is_app_rated", false), 10000));
        assertTrue(host.waitFor(() -> host.front instanceof TPShellActivity, 5000));
    }

    @Test
    public void lowRatingAsksForCommentsAndLaterClosesWithoutTheStore() {
        Activity lobby = lobbyAfterLoads(9, false);
        rate(3f);
        assertEquals(View.VISIBLE, host.find("editorComments").getVisibility());
        host.click("btn_later");
        assertTrue(host.front instanceof TPShellActivity); // the prompt's screen closed
        assertTrue(host.outside.isEmpty());
        // Declining stores this load's number, 9 earlier loads plus this one, as the last rate
        // attempt.
        assertEquals(10, PreferenceManager.getDefaultSharedPreferences(lobby)
                .getInt("settings_last_rate_attempt_number", 0));
    }

    @Test
    public void noPromptBeforeTheFifthLoadNorOnceRated() {
        // The second pass restarts the same host after writing the preferences. With 4 earlier
        // loads the prompt would be due, so only the rated flag holds it back.
        for (boolean rated : new boolean[] {false, true}) {
            lobbyAfterLoads(rated ? 4 : 3, rated);
            assertTrue(host.front instanceof TPShellActivity);
            assertNull(host.find("ratingBar"));
        }
    }
}
