/*
 * Runs end-to-end friend, infocenter and chat scenarios between two accounts. Alice (user 1001)
 * uses the app through the Host helper, and Peer logs in as Bob (user 1002) over a raw socket.
 * Peer writes frames of length, service number, request id and message, and a daemon thread sorts
 * incoming frames into replies and pushed messaging events that the tests await. Tests set up the
 * server's state directly through host.server, act on the UI by view name or text, and check both
 * the server's subscriptions and what Bob receives. close resets the shared VK lists, Bob's socket
 * and the host after each test.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import com.vk.api.sdk.VK;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.renlano.client.android.app.activities.BuddiesActivity;
import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.app.activities.FriendshipRequestRejectDialogFragment;
import com.renlano.client.android.app.activities.InfocenterActivity;
import com.renlano.client.android.app.activities.InviteToTableActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.PendingFriendshipRequestDialogFragment;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.fragments.InviteFriendsMotivationDialogFragment;
import com.renlano.client.android.app.activities.TPUserProfileActivity;
import com.renlano.client.android.app.activities.VkInviteFriendsActivity;
import com.renlano.client.android.views.ChatNotificationButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;
import unnamed.AuthRequest;
import unnamed.ChatContact;
import unnamed.DeviceInfo;
import unnamed.IgnoreEntry;
import unnamed.IntentFactory;
import unnamed.MessagingEvent;
import unnamed.MessagingService;
import unnamed.PlainAuthRequest;
import unnamed.PresenceType;
import unnamed.PrivacyLevel;
import unnamed.ProtoMessage2;
import unnamed.RosterRequest;
import unnamed.StringFieldMessage;
import unnamed.SubscriptionType;
import unnamed.TextMessage;

/**
 * Friends, infocenter and chat with two accounts: Alice uses the app from its start, Bob is a plain client of the
 * server speaking the envelope with the client's own messages.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    /**
     * Each test sets host; bob is created only by the tests that need him, so close skips him when
     * null.
     */
    private Host host;
    private Peer bob;

    /**
     * VK.FRIEND_IDS and VK.INVITED are static lists filled by the VK tests; they are cleared here
     * so one test's friends and invitations do not reach the next. Bob is closed before the host.
     */
    @After
    public void close() throws Exception {
        VK.FRIEND_IDS.clear();
        VK.INVITED.clear();
        if (bob != null) {
            bob.close();
        }
        if (host != null) {
            host.close();
        }
    }

    /** Bob's side: logged in by e-mail and password, with an open messaging session. */
    static final class Peer implements Closeable {
        final Socket socket;
        final DataInputStream in;
        final DataOutputStream out;
        /**
         * Pushed messaging events (service 5, id 0) in arrival order. awaitPresence and awaitText
         * consume them and drop any that do not match.
         */
        final BlockingQueue<MessagingEvent> events = new LinkedBlockingQueue<>();
        /**
         * Answers to request. They are not matched by id, so request assumes only one request is
         * waiting at a time.
         */
        final BlockingQueue<byte[]> replies = new LinkedBlockingQueue<>();
        /**
         * Last id used. It is pre-incremented in request, so the first is 1 and no request uses id
         * 0, which marks pushed events.
         */
        int requestId;

        Peer(GameServer server, String login, String password) throws Exception {
            // Connects to the server's default port on the loopback address.
            socket = new Socket(InetAddress.getLoopbackAddress(), GameServer.DEFAULT_PORT);
            in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            out = new DataOutputStream(socket.getOutputStream());
            // The reader starts before the first request, since request waits on the replies queue
            // it fills. As a daemon it cannot keep the JVM running if close is never reached.
            Thread reader = new Thread(this::read, "Peer " + login);
            reader.setDaemon(true);
            reader.start();
            AuthRequest auth = new AuthRequest();
            auth.hasPlainRequest = true;
            auth.plainRequest = new PlainAuthRequest();
            auth.plainRequest.hasLogin = true;
            auth.plainRequest.login = login;
            auth.plainRequest.hasPassword = true;
            auth.plainRequest.password = password;
            // Logs in on service 3 with the plain login and password. request fails the test if no
            // reply comes within 10 seconds, but it does not inspect the reply's content.
            request(3, auth);
            StringFieldMessage resource = new StringFieldMessage(5);
            resource.hasString = true;
            resource.stringValue = "peer";
            MessagingEvent session = new MessagingEvent();
            session.hasAuthRequest = true;
            session.authRequest = resource;
            // Opens the messaging session on service 5 with the resource name peer, only after the
            // login reply has arrived.
            request(5, session);
            RosterRequest roster = new RosterRequest(1);
            roster.hasTargetType = true;
            roster.targetType = 1;
            MessagingEvent get = new MessagingEvent();
            get.hasRosterRequest = true;
            get.rosterRequest = roster;
            // The roster fetch goes out with id 0, so no reply is awaited; anything pushed back on
            // service 5 lands in events.
            send(5, 0, get);
            // Announces Bob as available, with no recipient set.
            presence(null, PresenceType.AVAILABLE);
        }

        /**
         * Each frame starts with a 4-byte length counting service, id and payload, so the payload
         * is length minus 8: a length of 28 carries 20 payload bytes. A non-zero id marks a reply,
         * and id 0 on service 5 is parsed as a messaging event. Other frames are read and dropped.
         */
        private void read() {
            // Any exception ends the loop and the thread, including the one thrown when close
            // shuts the socket.
            try {
                while (true) {
                    int length = in.readInt();
                    int service = in.readInt();
                    int id = in.readInt();
                    byte[] payload = new byte[length - 8];
                    in.readFully(payload);
                    if (id != 0) {
                        replies.add(payload);
                    } else if (service == 5) {
                        events.add((MessagingEvent) new MessagingEvent().mergeFrom(payload));
                    }
                }
            } catch (Exception e) {
                // closed
            }
        }

        /**
         * Writes one frame in the layout read expects: length as 8 plus the payload size, then
         * service, id and payload, then a flush. synchronized keeps one frame's writes from
         * interleaving with another caller's.
         */
        synchronized void send(int service, int id, ProtoMessage2 message) throws IOException {
            byte[] payload = message.toByteArray();
            out.writeInt(8 + payload.length);
            out.writeInt(service);
            out.writeInt(id);
            out.write(payload);
            out.flush();
        }

        /**
         * Sends the message with a fresh id and takes the next reply off the queue, which is not
         * necessarily the reply for this id. A null after 10 seconds fails through assertNotNull.
         */
        byte[] request(int service, ProtoMessage2 message) throws Exception {
            send(service, ++requestId, message);
            byte[] reply = replies.poll(10, TimeUnit.SECONDS);
            assertNotNull("no answer from service " + service, reply);
            return reply;
        }

        /**
         * With to null the presence has no recipient, as in the constructor's AVAILABLE. With an
         * address it goes to that contact, as the SUBSCRIBE and SUBSCRIBED sent to Alice do.
         */
        void presence(String to, PresenceType type) throws IOException {
            DeviceInfo presence = new DeviceInfo();
            if (to != null) {
                presence.hasTo = true;
                presence.to = to;
            }
            presence.hasType = true;
            presence.type = type;
            MessagingEvent event = new MessagingEvent();
            event.hasPresenceMessage = true;
            event.presenceMessage = presence;
            send(5, 0, event);
        }

        /** The next presence of the type pushed to this client, from the address; fails after 10 s. */
        DeviceInfo awaitPresence(PresenceType type, String from) throws InterruptedException {
            // Events that are not the wanted presence are taken off the queue and lost. The
            // 10-second wait restarts with each event, so the method gives up only after 10
            // seconds with nothing arriving.
            for (MessagingEvent e; (e = events.poll(10, TimeUnit.SECONDS)) != null; ) {
                if (e.hasPresenceMessage && e.presenceMessage.type == type && from.equals(e.presenceMessage.from)) {
                    return e.presenceMessage;
                }
            }
            throw new AssertionError("no presence " + type + " from " + from);
        }

        /**
         * Pushes a text to the address as an id-0 event on service 5, with the message type fixed
         * at 2.
         */
        void text(String to, String body) throws IOException {
            TextMessage text = new TextMessage();
            text.hasTo = true;
            text.to = to;
            text.hasType = true;
            text.type = 2;
            text.hasBody = true;
            text.body = body;
            MessagingEvent event = new MessagingEvent();
            event.hasTextMessage = true;
            event.textMessage = text;
            send(5, 0, event);
        }

        /**
         * Returns the first pushed text and discards any presences or other events received before
         * it. It fails after 10 seconds with no event.
         */
        TextMessage awaitText() throws InterruptedException {
            for (MessagingEvent e; (e = events.poll(10, TimeUnit.SECONDS)) != null; ) {
                if (e.hasTextMessage) {
                    return e.textMessage;
                }
            }
            throw new AssertionError("no text message");
        }

        @Override
        public void close() throws IOException {
            // Closing the socket makes the reader's blocking read throw and ends its thread. The
            // offline check in the friends-list test waits on this.
            socket.close();
        }
    }

    /**
     * Goes through the welcome flow to the lobby, taps the friends button and waits up to 5
     * seconds for the friends screen.
     */
    private BuddiesActivity openFriends() {
        WelcomeTest.enterLobby(host);
        host.click("friendsButton");
        return host.waitForFront(BuddiesActivity.class, 5000);
    }

    /**
     * Alice's messaging address, built from user id 1001; Bob's address uses 1002 at the same
     * domain.
     */
    private static final String ALICE = "1001@standin.local";

    /**
     * Friendship needs BOTH on each side's subscription; one direction alone returns false.
     */
    private boolean friends() {
        return host.server.messaging.subscription(1001, 1002) == SubscriptionType.BOTH
                && host.server.messaging.subscription(1002, 1001) == SubscriptionType.BOTH;
    }

    /** Alice in the lobby, Bob asks her for friendship: the request's queued dialog is in front. */
    private void bobAsksAlice() throws Exception {
        host = Host.launch();
        WelcomeTest.enterLobby(host);
        bob = new Peer(host.server, "bob@example.com", "bob-pass");
        // A SUBSCRIBE sent to Alice is the friendship request that the app queues as a dialog.
        bob.presence(ALICE, PresenceType.SUBSCRIBE);
        assertTrue(WelcomeTest.waitForPendingDialog(host));
        assertTrue(((PendingDialogActivity) host.front).dialog instanceof PendingFriendshipRequestDialogFragment);
    }

    /** Alice's side asks back; Bob's client grants it, as the app does for a contact it asked. */
    private void bobGrants() throws Exception {
        // Alice's acceptance reaches Bob as her own SUBSCRIBE. He answers SUBSCRIBED, and both
        // directions must then reach BOTH within 10 seconds.
        bob.awaitPresence(PresenceType.SUBSCRIBE, ALICE);
        bob.presence(ALICE, PresenceType.SUBSCRIBED);
        assertTrue(host.waitFor(this::friends, 10000));
    }

    /**
     * Accepting through the dialog's yes button must end in Bob being listed as a friend with the
     * not-playing status.
     */
    @Test
    public void bobAsksAliceAcceptsInTheQueuedDialogAndBothAreFriends() throws Exception {
        bobAsksAlice();
        assertNotNull(host.find("Bob"));
        host.click(host.front.getString(R.string.btn_yes));
        bobGrants();

        BuddiesActivity list = openFriends();
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Bob") != null
                && host.find(list.getString(R.string.friend_status_not_playing)) != null, 10000));
    }

    @Test
    public void aRequestLeftOpenShowsInTheInfocenterAndIsAcceptedThere() throws Exception {
        bobAsksAlice();
        // Leaves the request's dialog without answering, so the request stays open.
        host.back();
        // the deep link the lobby hands on (game://friendship)
        host.front.startActivity(IntentFactory.createIntent("ACTION_HANDLE_DEEP_LINKING_URL")
                .setData(Uri.parse("game://friendship")));
        host.waitForFront(InfocenterActivity.class, 5000);
        // The group's label carries the number of open requests in parentheses, one here.
        host.click(host.front.getString(R.string.infocenter_group_friendship_requests) + " (1)");
        host.click("Bob").click("btn_accept_selected");
        // Accepting in the infocenter leads to the same exchange with Bob as accepting in the
        // dialog.
        bobGrants();
        // the answered request leaves the infocenter
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Bob") == null, 5000));
    }

    @Test
    public void aRequestDeclinedInTheInfocenterTakesItsDialogAlong() throws Exception {
        bobAsksAlice();
        // the link opens the infocenter over the request's dialog
        host.link("game://friendship");
        host.waitForFront(InfocenterActivity.class, 5000);
        host.click(host.front.getString(R.string.infocenter_group_friendship_requests) + " (1)");
        host.click("Bob").click("btn_decline_selected");
        // Waits until Bob has received UNSUBSCRIBED from Alice, so the decline has reached the
        // server before the screen is left.
        bob.awaitPresence(PresenceType.UNSUBSCRIBED, ALICE);
        host.back();
        // the request's dialog has gone: the next one tells of the decline
        assertTrue(host.viewTree(), host.waitFor(() -> host.front instanceof PendingDialogActivity
                && ((PendingDialogActivity) host.front).dialog instanceof FriendshipRequestRejectDialogFragment, 5000));
    }

    @Test
    public void alicesPrivacyRefusesRequestsAndTextsOfStrangers() throws Exception {
        host = Host.launch();
        // text messages: friends only; friendship requests: nobody
        PrivacyLevel[] levels = host.server.findAccount("alice@example.com").privacy;
        levels[0] = PrivacyLevel.ACCEPT_FRIEND;
        levels[2] = PrivacyLevel.FORBID;
        WelcomeTest.enterLobby(host);
        bob = new Peer(host.server, "bob@example.com", "bob-pass");
        bob.text(ALICE, "Hello stranger");
        bob.presence(ALICE, PresenceType.SUBSCRIBE);
        // The server refuses the request for Alice with UNSUBSCRIBED.
        bob.awaitPresence(PresenceType.UNSUBSCRIBED, ALICE);
        // Gives the UI a second to react to the refused text and request; no dialog may have come
        // to the front.
        host.passTime(1000);
        assertTrue(host.front instanceof TPShellActivity);
        MessagingService messaging = (MessagingService) host.service.serviceRegistry.getService(5);
        // the refusal goes out before the messaging thread drops the request's local entry
        assertTrue(host.waitFor(() -> messaging.findRosterEntry("1002@standin.local") == null, 5000));
        // The stranger's text never reached the chat store.
        assertTrue(messaging.messageStore.chatsByJid.isEmpty());
    }

    /**
     * Each restart counts as a launch. After the second, the lobby must still be in front a second
     * later. The third must queue the invite-friends dialog, and its share button must add
     * something to host.outside.
     */
    @Test
    public void theThirdLaunchInvitesFriendsAndItsButtonShares() throws Exception {
        host = Host.launch();
        WelcomeTest.enterLobby(host);
        host = host.restart();
        TPShellActivity lobby = host.waitForFront(TPShellActivity.class, 20000);
        host.passTime(1000);
        assertTrue(host.front == lobby);
        host = host.restart();
        assertTrue(WelcomeTest.waitForPendingDialog(host));
        assertTrue(((PendingDialogActivity) host.front).dialog instanceof InviteFriendsMotivationDialogFragment);
        host.click(host.front.getString(R.string.invite_friends_motivation_dialog_btn_share));
        assertTrue(host.waitFor(() -> !host.outside.isEmpty(), 5000));
        host.waitForFront(TPShellActivity.class, 5000);
    }

    @Test
    public void aliceAsksAFoundPlayerAndBobDeclines() throws Exception {
        host = Host.launch();
        bob = new Peer(host.server, "bob@example.com", "bob-pass");
        BuddiesActivity list = openFriends();
        host.type("filter", "bob").click("findBuddies");
        // the found row's button, not the one of Bob's row among the players online now
        View found = list.buddiesFragment.getView().findViewById(R.id.buddiesList);
        assertTrue(host.waitFor(() -> found.findViewById(R.id.btn_context_menu) != null, 10000));
        found.findViewById(R.id.btn_context_menu).performClick();
        host.settle();
        host.click(list.getString(R.string.buddies_ctx_menu_add_to_friends));

        DeviceInfo request = bob.awaitPresence(PresenceType.SUBSCRIBE, ALICE);
        assertEquals("Alice", request.nick);
        // While Bob has not answered, Alice's subscription to him exists as NONE.
        assertEquals(SubscriptionType.NONE, host.server.messaging.subscription(1001, 1002));
        // Bob's UNSUBSCRIBED reply removes Alice's entry for him altogether, so the subscription
        // becomes null.
        bob.presence(ALICE, PresenceType.UNSUBSCRIBED);
        // Alice's side drops the contact
        assertTrue(host.waitFor(() -> host.server.messaging.subscription(1001, 1002) == null, 10000));
    }

    @Test
    public void aFriendsRowOpensTheChatAndTextsGoBothWays() throws Exception {
        host = Host.launch();
        // Befriending on the server before login puts both Bob and Carol in Alice's roster from
        // the start.
        host.server.messaging.befriend(1001, 1002);
        host.server.messaging.befriend(1001, host.server.findAccount("carol@example.com").userId);
        bob = new Peer(host.server, "bob@example.com", "bob-pass");
        openFriends();
        assertTrue(host.waitFor(() -> host.find("Bob") != null, 10000));
        host.click("Bob");
        ChatsActivity chats = host.waitForFront(ChatsActivity.class, 5000);

        bob.text(ALICE, "Hi Alice");
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Bob: Hi Alice") != null, 10000));

        host.type("messageEditor", "Hi Bob").click("sendMessage");
        TextMessage got = bob.awaitText();
        assertEquals("Hi Bob", got.body);
        assertEquals(ALICE, got.from);
        assertEquals("Alice", got.senderNick);
        assertTrue(host.waitFor(() -> host.find("Alice: Hi Bob") != null, 5000));
        // Texting both ways keeps a single chat tab, Bob's.
        assertEquals(1, chats.rosterAdapter.getCount());

        // another friend's chat from the contact picker; Bob's text meanwhile counts as unread
        host.click("addContact");
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Carol") != null, 5000));
        host.click("Carol");
        // Opening Carol's chat adds a second tab and switches away from Bob's, so his messages are
        // no longer shown.
        assertTrue(host.waitFor(() -> chats.rosterAdapter.getCount() == 2 && host.find("Alice: Hi Bob") == null, 5000));
        bob.text(ALICE, "Still there?");
        // The tab is found by indexOf with a ChatContact made from Bob's address alone.
        ChatContact bobsTab = new ChatContact("1002@standin.local", null);
        assertTrue(host.waitFor(() -> ((ChatContact) chats.rosterAdapter.items.get(
                chats.rosterAdapter.items.indexOf(bobsTab))).unread, 10000));
        // Bob's new text is counted as unread but not shown, since his tab is not the open one.
        assertNull(host.find("Bob: Still there?"));
    }

    @Test
    public void aFriendsMenuOpensTheProfileAndRemovesTheFriend() throws Exception {
        host = Host.launch();
        host.server.messaging.befriend(1001, 1002);
        bob = new Peer(host.server, "bob@example.com", "bob-pass");
        BuddiesActivity list = openFriends();
        assertTrue(host.waitFor(() -> host.find(list.getString(R.string.friend_status_not_playing)) != null, 10000));

        host.click("btn_context_menu");
        // A friend who is not ignored is offered where-is-playing but not remove-from-ignored.
        assertNotNull(host.find(list.getString(R.string.buddies_ctx_menu_where_is_playing)));
        assertNull(host.find(list.getString(R.string.buddies_ctx_menu_remove_from_ignored)));
        host.click(list.getString(R.string.buddies_ctx_menu_profile));
        TPUserProfileActivity profile = host.waitForFront(TPUserProfileActivity.class, 5000);
        // The profile opens for Bob's user id 1002, passed as the userId extra.
        assertEquals(1002, profile.getIntent().getLongExtra("userId", 0));
        host.back();
        host.waitForFront(BuddiesActivity.class, 5000);

        host.click("btn_context_menu").click(list.getString(R.string.buddies_ctx_menu_remove_from_friends));
        host.click(list.getString(android.R.string.ok));
        // Removal must clear the subscription on both sides, not only Alice's.
        assertTrue(host.waitFor(() -> host.server.messaging.subscription(1001, 1002) == null
                && host.server.messaging.subscription(1002, 1001) == null, 10000));
        // Bob leaves the friends list (he stays among the players online now)
        assertTrue(host.viewTree(), host.waitFor(() -> list.buddiesFragment.buddiesAdapter.getCount() == 0, 5000));
    }

    @Test
    public void friendsListShowsTheRosterWithPresenceAndSearchFindsPlayersByNick() throws Exception {
        host = Host.launch();
        host.server.messaging.befriend(1001, 1002);
        bob = new Peer(host.server, "bob@example.com", "bob-pass");
        BuddiesActivity friends = openFriends();
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Bob") != null
                && host.find(friends.getString(R.string.friend_status_not_playing)) != null, 10000));
        assertNull(host.find(friends.getString(R.string.label_no_buddies)));

        // Bob goes away: his row says offline
        bob.close();
        assertTrue(host.viewTree(), host.waitFor(
                () -> host.find(friends.getString(R.string.friend_status_offline)) != null, 10000));

        // the find button searches all players
        host.type("filter", "car").click("findBuddies");
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Carol") != null, 10000));
        assertNotNull(host.find(friends.getString(R.string.label_global_search)));

        // an unknown nick finds nobody; two letters are too few to search
        host.type("filter", "nobody").click("findBuddies");
        assertTrue(host.waitFor(() -> host.find("Carol") == null, 10000));
        host.type("filter", "ca");
        // With ca the button is disabled, so no search runs and the list stays without Carol.
        assertEquals(false, host.find("findBuddies").isEnabled());
        assertNull(host.find("Carol"));
    }

    @Test
    public void anIgnoredFriendIsOfferedRemoveFromIgnored() throws Exception {
        host = Host.launch();
        host.server.messaging.befriend(1001, 1002);
        // An ignore entry of type 2 with Bob's address as its value, added straight into Alice's
        // list on the server before login.
        IgnoreEntry bobIgnored = new IgnoreEntry();
        bobIgnored.hasType = true;
        bobIgnored.type = 2;
        bobIgnored.hasValue = true;
        bobIgnored.value = "1002@standin.local";
        host.server.messaging.ignoreList(1001).add(bobIgnored);
        BuddiesActivity list = openFriends();
        assertTrue(host.waitFor(() -> host.find("Bob") != null, 10000));
        // Removal from the ignore list must be confirmed with OK before it goes to the server.
        host.click("btn_context_menu").click(list.getString(R.string.buddies_ctx_menu_remove_from_ignored));
        host.click(list.getString(android.R.string.ok));
        // the only entry stays, allowing
        assertTrue(host.waitFor(() -> host.server.messaging.ignoreList(1001).get(0).allow, 10000));
    }

    /**
     * Vera is the VK user's game account (2001), and Dave, VK friend 700002, already plays, while
     * 700003 has no account. Signing in with VK must make Vera and Dave friends on both sides and
     * show a toast that names Dave.
     */
    @Test
    public void aVkFriendWhoPlaysIsMadeAFriendAtVkSignIn() throws Exception {
        host = Host.launch().acceptTerms();
        host.server.addAccount(new GameServer.Account("vk:" + VK.USER_ID, "secret", "Vera", 2001, 500, 0));
        host.server.addAccount(new GameServer.Account("vk:700002", "secret", "Dave", 2002, 500, 0));
        VK.FRIEND_IDS.add(700002);
        VK.FRIEND_IDS.add(700003);
        host.click("button_auth_with_vk");
        host.waitForFront(TPShellActivity.class, 20000);
        assertTrue(host.waitFor(() -> host.server.messaging.subscription(2001, 2002) == SubscriptionType.BOTH
                && host.server.messaging.subscription(2002, 2001) == SubscriptionType.BOTH, 10000));
        assertTrue(host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("Dave"), 5000));
    }

    @Test
    public void theLobbyCountsFriendsAndItsChatsButtonShowsUnreadTexts() throws Exception {
        host = Host.launch();
        host.server.messaging.befriend(1001, 1002);
        TPShellActivity lobby = WelcomeTest.enterLobby(host);
        // The label the friends button must show once Bob is counted, built from the format with 0
        // and 1.
        String counts = lobby.getString(R.string.friends_button_format, 0, 1);
        assertTrue(host.viewTree(), host.waitFor(() -> host.find(counts) != null, 10000));
        ChatNotificationButton chats = (ChatNotificationButton) host.find("chatsButton");
        // With no unread texts the chats button's badge is hidden.
        assertEquals(View.GONE, chats.notificationView.getVisibility());

        bob = new Peer(host.server, "bob@example.com", "bob-pass");
        bob.text(ALICE, "Are you there?");
        // Bob's text, not yet read, makes the badge visible.
        assertTrue(host.waitFor(() -> chats.notificationView.getVisibility() == View.VISIBLE, 10000));
        host.click("chatsButton");
        host.waitForFront(ChatsActivity.class, 5000);
        // the unread chat's tab is named after the sender
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Bob") != null, 5000));
        host.back();
        host.waitForFront(TPShellActivity.class, 5000);
        // The counts label also works as a button to the friends screen.
        host.click(counts);
        host.waitForFront(BuddiesActivity.class, 5000);
    }

    @Test
    public void aChatOpenedFromAPlayersMenuKeepsItsNameAndIsKeptOnReturn() throws Exception {
        host = Host.launch();
        bob = new Peer(host.server, "bob@example.com", "bob-pass");
        BuddiesActivity list = openFriends();
        // Bob, no friend, among the players online now
        assertTrue(host.waitFor(() -> host.find("Bob") != null, 10000));
        // Opening a chat with a non-friend from the online players' menu creates the chat without
        // any message being sent.
        host.click("btn_context_menu").click(list.getString(R.string.buddies_ctx_menu_open_chat));
        host.waitForFront(ChatsActivity.class, 5000);
        host.back();
        host.waitForFront(BuddiesActivity.class, 5000);
        host.back();
        host.waitForFront(TPShellActivity.class, 5000);

        bob.text(ALICE, "Hi Alice");
        ChatNotificationButton button = (ChatNotificationButton) host.find("chatsButton");
        assertTrue(host.waitFor(() -> button.notificationView.getVisibility() == View.VISIBLE, 10000));
        host.click("chatsButton");
        ChatsActivity chats = host.waitForFront(ChatsActivity.class, 5000);
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Bob: Hi Alice") != null, 5000));
        // The chat keeps Bob's nick as its name.
        assertEquals("Bob", ((ChatContact) chats.rosterAdapter.items.get(0)).name);

        // read, the chat is still there when the screen opens again
        host.back();
        host.waitForFront(TPShellActivity.class, 5000);
        host.click("chatsButton");
        host.waitForFront(ChatsActivity.class, 5000);
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Bob: Hi Alice") != null, 5000));
        // The editor is enabled in the reopened chat, so Alice can still answer.
        assertTrue(host.find("messageEditor").isEnabled());
    }

    /**
     * Alice has no friends, so Bob appears only among the online players. His menu offers
     * open-chat but not remove-from-ignored, and adding him sends a SUBSCRIBE that carries Alice's
     * nick.
     */
    @Test
    public void playersOnlineNowAreListedUnderTheFriendsAndOneIsAsked() throws Exception {
        host = Host.launch();
        bob = new Peer(host.server, "bob@example.com", "bob-pass");
        BuddiesActivity list = openFriends();
        // Alice has no friends: the only row is Bob's, online now
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Bob") != null, 10000));
        host.click("btn_context_menu");
        assertNotNull(host.find(list.getString(R.string.buddies_ctx_menu_open_chat)));
        assertNull(host.find(list.getString(R.string.buddies_ctx_menu_remove_from_ignored)));
        host.click(list.getString(R.string.buddies_ctx_menu_add_to_friends));
        assertEquals("Alice", bob.awaitPresence(PresenceType.SUBSCRIBE, ALICE).nick);
    }

    @Test
    public void theTablesInvitePickerOffersPlayersOnlineNow() throws Exception {
        host = Host.launch();
        bob = new Peer(host.server, "bob@example.com", "bob-pass");
        WelcomeTest.enterLobby(host);
        // Opens the invite picker through IntentFactory with the invite-to-table action.
        host.front.startActivity(IntentFactory.createIntent("ACTION_INVITE_TO_TABLE"));
        InviteToTableActivity picker = host.waitForFront(InviteToTableActivity.class, 5000);
        // no friend online: the contact picker is closed without a pick, the players online stay
        host.back();
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Bob") != null, 10000));
        host.click("Bob");
        // Picking a player finishes the picker with RESULT_OK and returns the player's userId and
        // nick as extras.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        assertEquals(1002, Shadows.shadowOf(picker).getResultIntent().getLongExtra("userId", 0));
        assertEquals("Bob", Shadows.shadowOf(picker).getResultIntent().getStringExtra("nick"));
    }

    /**
     * Vera signs in with VK and has two VK friends who do not play. Each row's checkbox sends one
     * invitation: success shows a toast and records the id in VK.INVITED, and a refusal shows the
     * error toast and unchecks only that row.
     */
    @Test
    public void vkFriendsAreInvitedOneByOneAndARefusalUnchecksTheRow() throws Exception {
        host = Host.launch().acceptTerms();
        host.server.addAccount(new GameServer.Account("vk:" + VK.USER_ID, "secret", "Vera", 2001, 500, 0));
        VK.FRIEND_IDS.add(700002);
        VK.FRIEND_IDS.add(700003);
        host.click("button_auth_with_vk");
        host.waitForFront(TPShellActivity.class, 20000);
        host.front.startActivity(new Intent(host.front, VkInviteFriendsActivity.class));
        host.waitForFront(VkInviteFriendsActivity.class, 5000);
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("VK Player 700003") != null, 10000));

        CheckBox first = (CheckBox) ((View) host.find("VK Player 700002").getParent()).findViewById(R.id.checkbox);
        first.performClick();
        assertTrue(host.waitFor(() -> host.front.getString(R.string.vk_invite_friend_success)
                .equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Only the first friend has been invited so far.
        assertEquals(java.util.Arrays.asList(700002), VK.INVITED);

        // no longer a VK friend by the time he is invited: VK refuses
        VK.FRIEND_IDS.remove(Integer.valueOf(700003));
        CheckBox second = (CheckBox) ((View) host.find("VK Player 700003").getParent()).findViewById(R.id.checkbox);
        second.performClick();
        assertTrue(host.waitFor(() -> host.front.getString(R.string.vk_invite_friend_err)
                .equals(ShadowToast.getTextOfLatestToast()), 5000));
        // VK's refusal unchecks the failed row and leaves the first one checked.
        assertEquals(false, second.isChecked());
        assertTrue(first.isChecked());
    }
}
