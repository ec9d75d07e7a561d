/*
 * Checks the lobby's Play now hint across two launches: it is found by its tag string, is visible
 * with its text in the first lobby, is gone after one touch and a second of app time, and is not
 * visible after a restart.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.MotionEvent;
import android.view.View;

import com.renlano.client.android.app.activities.TPShellActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lobby's Play now hint shows in the first lobby until a touch, and not in later ones. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest extends Host.Session {
    private static View hint(TPShellActivity lobby) {
        return lobby.getWindow().getDecorView().findViewWithTag(lobby.getString(R.string.tutorial_play_now_tag));
    }

    @Test
    public void playNowHintShowsInTheFirstLobbyUntilATouch() {
        host = Host.launch();
        TPShellActivity lobby = WelcomeTest.enterLobby(host);
        assertEquals(View.VISIBLE, hint(lobby).getVisibility());
        assertEquals(lobby.getString(R.string.tutorial_play_now_hint), ((android.widget.TextView) hint(lobby)).getText().toString());

        lobby.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        // Lets the app's clock run one second before the visibility is read again.
        host.passTime(1000);
        assertEquals(View.GONE, hint(lobby).getVisibility());

        host = host.restart();
        // Accepts GONE or INVISIBLE in the second lobby, but the view must still exist, since a
        // missing tag gives null from hint().
        assertNotEquals(View.VISIBLE, hint(WelcomeTest.enterLobby(host)).getVisibility());
    }
}
