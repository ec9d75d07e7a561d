/*
 * Covers the player profile and the screens it leads to: own and other players' profiles,
 * friendship and chat, statistics and awards tabs, the profile editor with the city picker,
 * complaints, jm transfers and the avatar upload. Most tests go through the inherited lobby()
 * helper, then profileOf or ownProfileEditor, and after each action they check the app's screens
 * and the accounts on the server. toastOf clears earlier toasts before it clicks, so the text it
 * returns comes from that click alone.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import com.google.android.gms.maps.model.LatLng;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.app.activities.ComplaintToUserActivity;
import com.renlano.client.android.app.activities.JmTransferActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.app.activities.TPUserProfileActivity;
import com.renlano.client.android.app.activities.UserProfileEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;

import unnamed.IntentFactory;
import unnamed.SubscriptionType;

/** A profile, its editor, a complaint about a player and a JM transfer to him. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends Host.Session {
    /** Another player's profile, opened as a friend's row or a top opens it. */
    private TPUserProfileActivity profileOf(long userId) {
        // The profile is opened by an intent with only a userId extra; the wait for the name Bob
        // shows that the profile data has loaded.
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

        TPUserProfileActivity profile = profileOf(1002);
        // the info page holds the strip of his recent achievements
        android.widget.ListView strip = (android.widget.ListView) host.find("recentAchievements").findViewById(android.R.id.list);
        // Five rows are expected: four places and the show-all row.
        assertTrue(host.waitFor(() -> strip.getCount() == 5, 10000)); // four places, then "show all"
        // Selecting index 4 scrolls the last row into view, so that host.find can reach its text.
        strip.setSelection(4);
        host.settle();
        assertNotNull(host.viewTree(), host.find(profile.getString(R.string.label_show_all_achievements)));
        assertNull(host.find("btn_edit_profile"));
        assertNull(host.find("btn_set_avatar"));
        assertNotNull(host.find("btn_transfer_jm"));
        assertNotNull(host.find("btn_complain"));
        host.click("avatar"); // zooms
        assertTrue(profile.getFragmentManager().findFragmentByTag("zoom_avatar")
                instanceof com.renlano.client.android.app.activities.ZoomAvatarDialogFragment);
        assertNotNull(host.showingDialog());
    }

    @Test
    public void aHousePlayersProfileShowsHisNickAndId() {
        lobby();
        // as his seat at the chips table 10/20 opens it
        host.front.startActivity(IntentFactory.createIntent("ACTION_USER_PROFILE").putExtra("userId", 9001L));
        TPUserProfileActivity profile = host.waitForFront(TPUserProfileActivity.class, 10000);
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Dealer Dan") != null, 10000));
        // The id line is found by formatting profile_your_id with 9001, the same id the intent was
        // given.
        assertNotNull(host.find(profile.getString(R.string.profile_your_id, 9001L)));
    }

    @Test
    public void anotherPlayersProfileAsksForFriendshipThenOpensTheChat() {
        lobby();
        profileOf(1002);
        assertNull(host.find("chat")); // Bob is not in her roster
        host.click("add_friend_button");
        // The wait is for the server's subscription between 1001 and 1002 to read NONE after the
        // request.
        assertTrue(host.waitFor(() -> host.server.messaging.subscription(1001, 1002) == SubscriptionType.NONE, 10000));
        // asked: the roster holds him now, and the chat opens on his address
        assertTrue(host.waitFor(() -> host.find("chat") != null, 10000));
        host.click("chat");
        ChatsActivity chats = host.waitForFront(ChatsActivity.class, 5000);
        // The chat is opened on Bob's address, his user id 1002 at standin.local.
        assertEquals("1002@standin.local", chats.getIntent().getStringExtra("contactJid"));
    }

    @Test
    public void aFriendsProfileOffersTheChatButNoFriendshipRequest() {
        host = Host.launch();
        // The friendship is set on the server before login, so the roster Alice receives already
        // has Bob.
        host.server.messaging.befriend(1001, 1002);
        host.logIn("alice@example.com", "alice-pass").waitForFront(TPShellActivity.class, 20000);
        profileOf(1002);
        assertTrue(host.waitFor(() -> host.find("chat") != null, 10000));
        assertNull(host.find("add_friend_button"));
    }

    @Test
    public void statisticsTabShowsTheServersFiguresInLandscape() {
        lobby();
        // the user turns the device
        host.rotate();
        host.click("userInfoFrame");
        host.waitForFront(TPUserProfileActivity.class, 10000);
        host.click("Statistics");
        // 400 hands, 115 won; big blinds per 100 hands: 500, 450 and 50 of 400
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("400 (115)") != null, 10000));
        assertNotNull(host.find("125 / 112 / 12"));
        assertNotNull(host.find("300 (90)"));
        assertNotNull(host.find("100 (25)"));
    }

    @Test
    public void awardsTabListsThePlayersTournamentAwards() {
        lobby();
        profileOf(1002);
        host.click("Awards");
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Shoot-out round 3") != null, 10000));
        assertNotNull(host.find("Evening Freezeout"));
    }

    /** Clicks and waits for the toast that the click brings. */
    private String toastOf(String click) {
        ShadowToast.reset();
        host.click(click);
        // With earlier toasts cleared, a non-null latest toast can only come from this click.
        assertTrue(host.viewTree(), host.waitFor(() -> ShadowToast.getLatestToast() != null, 10000));
        return ShadowToast.getTextOfLatestToast();
    }

    /** The lobby, My profile, Edit. */
    private UserProfileEditActivity ownProfileEditor() {
        lobby();
        host.click("userInfoFrame");
        host.waitForFront(TPUserProfileActivity.class, 10000);
        assertTrue(host.waitFor(() -> host.find("Alice") != null, 10000));
        host.click("btn_edit_profile");
        UserProfileEditActivity editor = host.waitForFront(UserProfileEditActivity.class, 5000);
        return editor;
    }

    @Test
    public void editNickAndSlogan() {
        UserProfileEditActivity editor = ownProfileEditor();

        host.type("nick", "bob");
        // The server turns down the nick bob as taken, and the editor stays in front so the user
        // can try again.
        assertEquals("The nick bob is taken.", toastOf("btn_accept"));
        assertEquals(editor, host.front);

        // the city comes back from pick location
        editor.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("locality", "Lisbon"));
        host.type("nick", "Alicia").type("slogan", "Aces high");
        // After the save the profile is loaded again, so the new nick and slogan appear there, and
        // the server's account holds all three values.
        assertEquals(editor.getString(R.string.user_profile_updated), toastOf("btn_accept"));
        host.waitForFront(TPUserProfileActivity.class, 5000);
        // the profile is loaded again, from the server's new state
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Alicia") != null && host.find("Aces high") != null, 10000));
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        assertEquals("Alicia", alice.nick);
        assertEquals("Aces high", alice.slogan);
        assertEquals("Lisbon", alice.locality);
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void cityIsPickedOnTheMapAndSaved() {
        UserProfileEditActivity editor = ownProfileEditor();
        host.click("city");
        CareerTest.pickOnMap(host, new LatLng(52.50, 13.40));
        assertTrue(host.waitFor(() -> host.front == editor, 10000));
        assertNotNull(host.viewTree(), host.find("Berlin, Germany"));
        assertEquals(editor.getString(R.string.user_profile_updated), toastOf("btn_accept"));
        assertEquals("Berlin, Germany", host.server.findAccount("alice@example.com").locality);
    }

    @Test
    public void complaintIsSentAndCountedUntilNoneAreLeft() {
        lobby();
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        // With one complaint left, this test can check both the successful send and the refusal
        // that follows it.
        alice.complaintsLeft = 1;
        TPUserProfileActivity profile = profileOf(1002);
        host.click("btn_complain");
        ComplaintToUserActivity complaint = host.waitForFront(ComplaintToUserActivity.class, 10000);
        assertEquals(1002, complaint.userId);
        // Send stays disabled until a reason is chosen.
        assertTrue(!host.find("btn_send").isEnabled());
        host.click("rb_spam").type("comment", "sends ads in chat");
        // The success toast is formatted with 0, the number of complaints left after this one.
        assertEquals(complaint.getString(R.string.complaint_to_user_send_success, 0), toastOf("btn_send"));
        host.waitForFront(TPUserProfileActivity.class, 5000);
        assertEquals(1, host.server.findAccount("bob@example.com").complaintsReceived);
        assertEquals(0, alice.complaintsLeft);

        // With none left, the complain button only shows a toast and no complaint screen opens.
        assertEquals(profile.getString(R.string.complaint_status_no_complaints_left), toastOf("btn_complain"));
        assertEquals(profile, host.front);
    }

    @Test
    public void jmTransferTakesAmountAndFeeOrShowsTooLittleJm() {
        lobby();
        profileOf(1002);
        host.click("btn_transfer_jm");
        JmTransferActivity transfer = host.waitForFront(JmTransferActivity.class, 10000);
        assertTrue(host.viewTree(), host.waitFor(() -> host.find(transfer.getString(R.string.jm_transfer_rake_label, "2.5%")) != null, 10000));

        // 118 JM and the 2.5% fee are more than Alice's 120 JM
        host.type("jmAmountEditor", "118").click("btnTransferJm");
        assertNotNull(host.viewTree(), host.find(transfer.getString(R.string.jm_transfer_not_enought_money_dialog_title)));
        host.back();

        host.type("jmAmountEditor", "100").click("btnTransferJm");
        host.click("button1"); // confirm
        assertTrue(host.waitFor(transfer::isFinishing, 10000));
        // The sender pays the amount and the fee: 120 minus 100 minus 3 leaves 17, which is 2.5%
        // of 100, or 2.5, rounded up to 3.
        assertEquals(17, host.server.findAccount("alice@example.com").jm); // 100 and a fee of 3
        assertEquals(115, host.server.findAccount("bob@example.com").jm);
        // The app's request state also has to show 17, so the new balance reached the client as
        // well as the server.
        assertTrue(host.waitFor(() -> ((BaseApplication) transfer.getApplication()).getRequestState().jm == 17, 5000));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        lobby();
        host.click("userInfoFrame");
        TPUserProfileActivity profile = host.waitForFront(TPUserProfileActivity.class, 10000);
        assertTrue(host.waitFor(() -> host.find("Alice") != null, 10000));
        // The current avatar array is kept so that a new upload can be detected by a change of
        // reference.
        byte[] drawn = host.server.findAccount("alice@example.com").avatar;
        host.click("btn_set_avatar");
        Intent pick = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // the user picks a wide picture: a red left half and a blue right half
        Bitmap picture = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        for (int x = 60; x < 120; x++) {
            for (int y = 0; y < 60; y++) {
                picture.setPixel(x, y, Color.BLUE);
            }
        }
        File file = new File(profile.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked file comes back as the result of the recorded GET_CONTENT intent, just as a
        // picker app would return it.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        host.settle();

        // cropped to the centred square, the server keeps it
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        assertTrue(host.waitFor(() -> alice.avatar != drawn, 10000));
        BufferedImage avatar = ImageIO.read(new ByteArrayInputStream(alice.avatar));
        // The centred 60 by 60 square runs from x 30 to 89 of the picture, so x 5 in the crop
        // falls on the red half and x 55 on the blue half.
        assertEquals(60, avatar.getWidth());
        assertEquals(60, avatar.getHeight());
        assertEquals(0xff0000, avatar.getRGB(5, 30) & 0xffffff);
        assertEquals(0x0000ff, avatar.getRGB(55, 30) & 0xffffff);
        assertEquals(profile, host.front);
    }

    @Test
    public void aUserWithTheDefaultAvatarIsAskedToSetOne() {
        // the third load of the app (the lobby counts this one)
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("key_settings_app_launch_counter", 2).commit();
        host = Host.launch();
        // The server drops Alice's avatar before login, so the lobby sees the default avatar.
        host.server.findAccount("alice@example.com").avatar = null;
        host.logIn("alice@example.com", "alice-pass");
        host.waitForFront(TPShellActivity.class, 20000);
        host.draw(); // the lobby's avatar asks for its picture
        PendingDialogActivity prompt = host.waitForFront(PendingDialogActivity.class, 20000);
        host.click(prompt.getString(R.string.set_avatar_motivation_dialog_btn_set_avatar));
        TPUserProfileActivity profile = host.waitForFront(TPUserProfileActivity.class, 10000);
        // The prompt opens Alice's own profile, user id 1001, where the set-avatar button is
        // offered.
        assertEquals(1001, profile.getIntent().getLongExtra("userId", 0));
        assertTrue(host.waitFor(() -> host.find("btn_set_avatar") != null, 10000));
    }
}
