package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BuyInActivity;
import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.app.activities.LocalMenuDialogFragment;
import com.renlano.client.android.app.activities.TPActiveTablesActivity;
import com.renlano.client.android.app.activities.TPCashTablesListActivity;
import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.fragments.PickSmileDialog;
import com.renlano.client.android.fragments.SaveScreenshotDialog;
import com.renlano.client.android.fragments.SpectatorsListDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import unnamed.ChatAdapter;
import unnamed.GameService;
import unnamed.MoveRequest;
import unnamed.PlayerSeatView;
import unnamed.SyncRecord;
import unnamed.TableIdMessage;

/** Playing at a table, from the lobby's chips list to the table's buttons, chat and menus. */
@RunWith(RobolectricTestRunner.class)
public class TablePlayTest extends Host.Session {
    /** Alice opens "Chips 10/20" from the lobby and sits down with the table's offered buy-in. */
    private TPGameFragment seatAlice() {
        return seatAlice(R.string.label_chips, "Chips 10/20", 101);
    }

    /** Alice opens the table from the lobby's list of the money and sits down with the offered buy-in. */
    private TPGameFragment seatAlice(int money, String name, long tableId) {
        host = Host.launch().logIn("alice@example.com", "alice-pass");
        TPShellActivity lobby = host.waitForFront(TPShellActivity.class, 20000);
        host.click(lobby.getString(R.string.label_cash_games));
        host.click(lobby.getString(money));
        host.waitForFront(TPCashTablesListActivity.class, 10000);
        assertTrue(host.waitFor(() -> host.find(name) != null, 10000));
        host.click(name);
        TPActiveTablesActivity screen = host.waitForFront(TPActiveTablesActivity.class, 10000);
        assertTrue(host.waitFor(() -> screen.getTableFragment(tableId) != null, 5000));
        TPGameFragment fragment = (TPGameFragment) screen.getTableFragment(tableId);
        ((PlayerSeatView) fragment.getSeat(1)).placeView.performClick();
        host.waitForFront(BuyInActivity.class, 5000);
        host.click(fragment.getString(R.string.btn_ok));
        host.waitForFront(TPActiveTablesActivity.class, 5000);
        return fragment;
    }

    @Test
    public void theCallButtonShowsTheAmountToCall() {
        seatAlice();
        // Alice has the button, the blinds are 10 and 20, and she acts first
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Fold") != null, 10000));
        ViewGroup buttons = (ViewGroup) host.find("game_action_buttons");
        assertEquals("Call 20", ((TextView) buttons.getChildAt(1)).getText().toString());
    }

    /** A move the server refuses (a check where she must call) makes the client join the table again. */
    @Test
    public void aRefusedMoveJoinsTheTableAgain() throws Exception {
        seatAlice();
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Fold") != null, 10000)); // her turn: 20 to call
        MoveRequest check = new MoveRequest();
        check.hasType = true;
        check.type = 2;
        check.hasActionCode = true;
        check.actionCode = 1004;
        ((GameService) host.service.getGameService().getService()).sendGameData(101, check.toByteArray(), 0);
        assertTrue(host.waitFor(() -> ShadowLog.getLogsForTag("BaseApplication").stream()
                .anyMatch(log -> log.msg.equals("event: gameservice rejoin_table success")), 10000));
    }

    /** A tap on the table's chat list, which opens the full-screen chat. */
    private void tapChat(TPGameFragment fragment) {
        long now = SystemClock.uptimeMillis();
        fragment.chatList.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        fragment.chatList.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        host.settle();
    }

    /** Whether the table's chat shows the line (its list hides while the bet panel shows). */
    private static boolean said(TPGameFragment fragment, String line) {
        for (int i = 0; i < fragment.chatAdapter.getCount(); i++) {
            if (line.contentEquals(ChatAdapter.format(fragment.chatAdapter.getItem(i)))) {
                return true;
            }
        }
        return false;
    }

    /** Bob, a second client, opens the same table as a spectator. */
    static FriendsTest.Peer bobAtTable(Host host) throws Exception {
        FriendsTest.Peer bob = new FriendsTest.Peer(host.server, "bob@example.com", "bob-pass");
        SyncRecord open = new SyncRecord();
        open.hasComeUpSpectatorRequest = true;
        open.comeUpSpectatorRequest = new TableIdMessage();
        open.comeUpSpectatorRequest.hasTableId = true;
        open.comeUpSpectatorRequest.tableId = 101;
        assertTrue(((SyncRecord) new SyncRecord().mergeFrom(bob.request(2, open))).hasComeUpSpectatorResponse);
        return bob;
    }

    @Test
    public void aMessageTypedAtTheTableReachesEveryoneAtIt() throws Exception {
        TPGameFragment fragment = seatAlice();
        assertTrue(host.waitFor(() -> fragment.tableHolder.partyId > 0, 10000)); // the chat is open while a hand runs
        try (FriendsTest.Peer bob = bobAtTable(host)) {
            tapChat(fragment);
            assertTrue(host.viewTree(), host.waitFor(() -> fragment.messageInput != null && fragment.messageInput.isEnabled(), 5000));
            host.type("messageEditor", "Nice hand!");
            host.click("sendMessage");
            assertEquals("Nice hand!", bob.awaitText().body);
            assertTrue(host.waitFor(() -> said(fragment, "Alice: Nice hand!"), 5000));
            bob.text("101@rooms.standin.local", "Thanks");
            assertTrue(host.waitFor(() -> said(fragment, "Bob: Thanks"), 5000));
        }
    }

    /** The table's room is its own chat, not one of the lobby's chats. */
    @Test
    public void theTablesRoomIsNoChatInChats() {
        seatAlice();
        host.click("Lobby");
        host.waitForFront(TPShellActivity.class, 5000);
        host.click("chatsButton");
        ChatsActivity chats = host.waitForFront(ChatsActivity.class, 5000);
        assertFalse(host.viewTree(), host.waitFor(() -> !chats.rosterAdapter.isEmpty(), 2000));
    }

    @Test
    public void theSpectatorsListShowsWhoWatchesWithoutASeat() throws Exception {
        seatAlice();
        try (FriendsTest.Peer bob = bobAtTable(host)) {
            host.click("spectators");
            assertTrue(host.viewTree(), host.waitFor(() -> host.find("Bob") != null, 5000));
            SpectatorsListDialogFragment dialog = (SpectatorsListDialogFragment)
                    host.front.getFragmentManager().findFragmentByTag("spectators_list_dialog");
            assertEquals(1, dialog.adapter.getCount()); // Alice, Dan and Lou sit: no spectators
        }
    }

    @Test
    public void theLocalMenuOffersTheTablesShortcuts() {
        seatAlice();
        host.click("btnLocalMenu");
        LocalMenuDialogFragment menu = (LocalMenuDialogFragment) host.front.getFragmentManager().findFragmentByTag("game_local_menu");
        assertEquals(3, menu.menuAdapter.getCount()); // cashier, free chips, shop
        assertTrue(host.viewTree(), host.find(host.front.getString(R.string.do_cashier)) != null);
    }

    @Test
    public void aPickedSmileIsSentToTheTable() {
        TPGameFragment fragment = seatAlice();
        assertTrue(host.waitFor(() -> fragment.tableHolder.partyId > 0, 10000));
        tapChat(fragment);
        assertTrue(host.waitFor(() -> fragment.messageInput != null && fragment.messageInput.isEnabled(), 5000));
        Shadows.shadowOf(host.front).clickMenuItem(R.id.pickSmile);
        host.settle();
        assertTrue(host.front.getFragmentManager().findFragmentByTag("pick_smile") instanceof PickSmileDialog);
        ((ViewGroup) host.find("smilesGrid")).getChildAt(0).performClick(); // the first smile
        host.settle();
        assertEquals(":r1c1:", fragment.messageInput.getText().toString());
        host.click("sendMessage");
        assertTrue(host.waitFor(() -> said(fragment, "Alice: :r1c1:"), 5000));
    }

    @Test
    public void aScreenshotOfTheTableIsOfferedForSaving() {
        seatAlice();
        host.click("btnMakeScreenshot");
        host.passTime(1000); // the camera flash
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("saveToAlbum") != null, 5000));
        SaveScreenshotDialog dialog = (SaveScreenshotDialog) host.front.getFragmentManager().findFragmentByTag("save_screenshot_dialog");
        assertNotNull(dialog.screenshot);
        host.click("btn_cancel");
        assertNull(host.showingDialog());
    }

    @Test
    public void anEmptyMessageIsNotSentAndClosesTheChat() throws Exception {
        TPGameFragment fragment = seatAlice();
        assertTrue(host.waitFor(() -> fragment.tableHolder.partyId > 0, 10000));
        try (FriendsTest.Peer bob = bobAtTable(host)) {
            tapChat(fragment);
            assertTrue(host.waitFor(() -> fragment.messageInput != null && fragment.messageInput.isEnabled(), 5000));
            host.click("sendMessage");
            assertFalse(fragment.isPlayersPanelVisible());
            host.passTime(500);
            assertTrue(bob.events.stream().noneMatch(e -> e.hasTextMessage));
        }
    }

    /** The pot of a hand that all others fold shows in the pot text and goes to the last player. */
    @Test
    public void aFoldedPotGoesToTheLastPlayer() {
        TPGameFragment fragment = seatAlice(R.string.label_jm, "JM 1/2", 104);
        // heads-up with Jade: Alice has the button and the small blind (1), Jade the big one (2)
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Fold") != null, 10000));
        ((ViewGroup) host.find("game_action_buttons")).getChildAt(0).performClick(); // "Fold"
        // the called 1 of each is the pot, Jade's uncalled 1 goes back to her stack, she wins the pot
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("table_bank_text") != null
                && "2".contentEquals(((TextView) host.find("table_bank_text")).getText()), 5000));
        PlayerSeatView jade = (PlayerSeatView) fragment.getSeat(3);
        host.passTime(1000); // the chips fly to her bet spot
        host.waitFor(() -> jade.betView.value == 2, 5000); // on a loaded machine the flight's end comes later
        assertEquals(2, jade.betView.value);
        assertEquals("149", jade.cashLabel.getText().toString());
    }

    /** The table's board cards that show. */
    private static int boardCards(TPGameFragment fragment) {
        int shown = 0;
        for (Object card : fragment.tableHolder.cards) {
            shown += card != null ? 1 : 0;
        }
        return shown;
    }

    /** Alice's "Check" or "Call" (the second action button) once it shows with the board at the given size. */
    private void checkOrCall(TPGameFragment fragment, int board, String label) {
        assertTrue(host.viewTree(), host.waitFor(() -> host.passTime(100).find("Fold") != null && boardCards(fragment) == board
                && ((TextView) ((ViewGroup) host.find("game_action_buttons")).getChildAt(1)).getText().toString().startsWith(label), 10000));
        ((ViewGroup) host.find("game_action_buttons")).getChildAt(1).performClick();
        host.settle();
    }

    /** A hand checked down to the river shows the whole board, and the best hand takes the pot of 4. */
    @Test
    public void aHandPlayedToTheShowdownGoesToTheBestHand() {
        TPGameFragment fragment = seatAlice(R.string.label_jm, "JM 1/2", 104);
        PlayerSeatView alice = (PlayerSeatView) fragment.getSeat(1), jade = (PlayerSeatView) fragment.getSeat(3);
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Fold") != null, 10000));
        long aliceStart = Long.parseLong(alice.cashLabel.getText().toString()) + 1; // before her small blind
        long party = fragment.tableHolder.partyId;
        checkOrCall(fragment, 0, "Call"); // Alice's small blind of 1 to Jade's 2; Jade checks
        checkOrCall(fragment, 3, "Check"); // the flop: Jade checks first, then Alice
        checkOrCall(fragment, 4, "Check"); // the turn
        checkOrCall(fragment, 5, "Check"); // the river: the showdown follows
        // the board shows all five cards, the best hand takes the pot of 4 (a tie splits it), and the
        // next hand starts with the new stacks (Jade's small blind called, Alice's big one to check)
        java.util.concurrent.atomic.AtomicBoolean wholeBoard = new java.util.concurrent.atomic.AtomicBoolean();
        boolean next = host.waitFor(() -> {
            wholeBoard.compareAndSet(false, host.passTime(100) != null && boardCards(fragment) == 5);
            return host.find("Fold") != null && fragment.tableHolder.partyId != party;
        }, 15000);
        assertTrue(host.viewTree(), next && wholeBoard.get());
        long aliceStack = Long.parseLong(alice.cashLabel.getText().toString()) + alice.betView.value;
        long jadeStack = Long.parseLong(jade.cashLabel.getText().toString()) + jade.betView.value;
        assertEquals(aliceStart + 150, aliceStack + jadeStack);
        assertTrue(aliceStack + " " + jadeStack, jadeStack == 152 || jadeStack == 148 || jadeStack == 150);
    }

    /** Alice sits out from the table's settings: she folds, her seat says so, the next hand goes on without her. */
    @Test
    public void aPlayerWhoSitsOutIsLeftOutOfTheNextHand() throws Exception {
        TPGameFragment fragment = seatAlice();
        PlayerSeatView alice = (PlayerSeatView) fragment.getSeat(1);
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Fold") != null, 10000));
        String cash = alice.cashLabel.getText().toString(); // she has the button: no blind
        long party = fragment.tableHolder.partyId;
        fragment.settingsPanel.sitOutCheckBox.performClick();
        // asked during the hand, the sit-out comes at its end: she keeps her moves, and folds
        host.click("Fold");
        // the seat sits out: the stand-up and "I'm back" buttons replace the moves
        boolean shown = host.waitFor(() -> host.passTime(100) != null && alice.awaitingAction
                && host.find(fragment.getString(R.string.game_btn_im_back)) != null, 10000);
        assertTrue(host.viewTree(), shown);
        assertEquals("Sitting out", alice.actionText.getText().toString());
        // Dan and Lou play the next hand without her (dealt a few seconds after this one's end):
        // she would have the big blind in it, but she pays nothing
        Thread.sleep(4000);
        host.passTime(3000);
        assertEquals(cash, alice.cashLabel.getText().toString());
        assertTrue(fragment.settingsPanel.sitOutCheckBox.isChecked()); // through the hand's end
        host.click(fragment.getString(R.string.game_btn_im_back));
        assertTrue(host.viewTree(), host.waitFor(() -> !alice.awaitingAction, 5000));
    }
}
