/*
 * Checks the lobby's ads against what the test server's ads service sends: banners with their
 * pictures and details dialog, a banner pushed while the lobby is open, and the more-games list
 * with its store links. Tests reach the lobby through the inherited lobby() helper and change the
 * server's ads lists, then push them through pushBanners or pushGames. Dialogs come up through a
 * queue and PendingDialogActivity, so the tests advance the main looper before waiting for that
 * screen.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;
import com.renlano.client.android.app.activities.TPShellActivity;

import java.awt.Color;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Ads;

/** Banners and more games: what the stand-in's ads service sends, shown in the lobby. */
@RunWith(RobolectricTestRunner.class)
public class LobbyAdsTest extends Host.Session {
    @Test
    public void lobbyShowsTheServersBannersWithTheirPicturesAndATapOpensTheBanner() {
        TPShellActivity lobby = lobby();
        View ads = lobby.findViewById(R.id.homeAdsFragment);
        TextView title = lobby.findViewById(R.id.title);
        // Both conditions are needed: the ads view can be shown before its first banner's title
        // has arrived.
        assertTrue(host.waitFor(() -> ads.isShown() && title.getText().toString().equals("Sunday freeroll"), 10000));
        ImageView picture = (ImageView) host.find("bannerImage");
        // The drawable is checked only after a draw, and the wait's result is asserted, so a
        // picture that never loads fails within 10 seconds.
        assertTrue(host.waitFor(() -> {
            host.draw();
            return picture.getDrawable() != null;
        }, 10000));

        host.click("bannerImage");
        // the service shows its queued dialog a moment later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        host.waitForFront(PendingDialogActivity.class, 5000);
        // Title and body text both have to be found on the dialog screen, which shows that the
        // tapped banner's details were passed to it.
        assertTrue(host.find("Sunday freeroll") != null);
        assertTrue(host.find("Free entry, 10,000 chips for the winner.") != null);
        // The dialog is taken from the front PendingDialogActivity so that its own image view can
        // be polled, separately from the lobby's banner picture.
        PendingHomeAdsDialogFragment shown = (PendingHomeAdsDialogFragment) ((PendingDialogActivity) host.front).dialog;
        assertTrue(host.waitFor(() -> {
            host.draw();
            return shown.imageView.getDrawable() != null;
        }, 10000));
    }

    @Test
    public void aNewBannerTheServerWantsShownOpensByItself() throws Exception {
        lobby();
        // The new banner is added to the server's list with displayId set before it is pushed, so
        // the lobby gets it as one to show by itself.
        Ads.Banner banner = new Ads.Banner(503, "Club league", "Clubs play for the cup this month.", Color.CYAN);
        banner.displayId = 7;
        host.server.ads.banners.add(banner);
        host.server.ads.pushBanners(host.server);
        // This wait's result is not asserted; the waitForFront and the text check that follow fail
        // if the dialog never appears.
        host.waitFor(() -> host.service.notificationHelper.dialogQueue.current != null, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        host.waitForFront(PendingDialogActivity.class, 5000);
        assertTrue(host.find("Clubs play for the cup this month.") != null);
    }

    @Test
    public void moreGamesListsTheServersGamesAndAGameOpensItsStorePage() {
        lobby();
        assertTrue(host.waitFor(() -> host.find("moreGames") != null, 10000));
        host.click("moreGames");
        for (String name : new String[] {"Backgammon Club", "Chess Arena", "Solitaire Garden"}) {
            assertTrue(name, host.find(name) != null);
        }
        ImageView picture = (ImageView) host.find("gameImage");
        assertTrue(host.waitFor(() -> {
            host.draw();
            return picture.getDrawable() != null;
        }, 10000));

        // the store is another app: the tap is seen as the intent it starts
        ((View) host.find("Chess Arena").getParent()).performClick();
        // The tap does not bring another screen of the app to the front, so the result is read as
        // the next activity Robolectric recorded as started.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // For the Chess Arena row, the started intent views the store page of com.example.chess.
        assertEquals("market://details?id=com.example.chess", store.getDataString());
    }

    @Test
    public void moreGamesLeavesTheLobbyWhenTheServerHasNoGames() throws Exception {
        lobby();
        // The button has to be seen first, so its disappearance afterwards can only come from the
        // push of the empty list.
        assertTrue(host.waitFor(() -> host.find("moreGames") != null, 10000));
        host.server.ads.games.clear();
        host.server.ads.pushGames(host.server);
        assertTrue(host.waitFor(() -> host.find("moreGames") == null, 10000));
    }
}
