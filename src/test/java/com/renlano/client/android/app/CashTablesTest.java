package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BuyInActivity;
import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.activities.TPActiveTablesActivity;
import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.activities.TPCashTablesListActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.ReconnectActivity;
import com.renlano.client.android.app.fragments.TPPendingInvitationDialogFragment;

import com.renlano.client.android.services.gameservice.entities.Table;


import standin.TableStacks;
import unnamed.PlayerSeatView;
import unnamed.TableRegistry;
import unnamed.SyncRecord;
import unnamed.VarintPairMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The cash tables list from the stand-in, its filters, joining a table and its screen. */
@RunWith(RobolectricTestRunner.class)
public class CashTablesTest extends Host.Session {
    /** The user's chips tables list, loaded from the lobby, its empty tables shown too (the list's local filter). */
    private TPCashTablesListActivity chipsTables(String email, String password) {
        host = Host.launch().logIn(email, password);
        TPShellActivity lobby = host.waitForFront(TPShellActivity.class, 20000);
        host.click(lobby.getString(R.string.label_cash_games));
        host.click(lobby.getString(R.string.label_chips));
        TPCashTablesListActivity list = host.waitForFront(TPCashTablesListActivity.class, 10000);
        host.click("showCashTablesLocalFilters").click("emptyCheckBox").back();
        host.waitFor(() -> rows(list).size() >= 3, 10000);
        return list;
    }

    private List<String> rows(TPCashTablesListActivity list) {
        List<String> names = new ArrayList<>();
        ListView view = list.listFragment.getListView();
        for (int i = 0; view != null && i < view.getCount(); i++) {
            names.add(String.valueOf(view.getItemAtPosition(i)));
        }
        return names;
    }

    @Test
    public void listFollowsTheMoneyFilter() {
        TPCashTablesListActivity list = chipsTables("alice@example.com", "alice-pass");
        assertTrue(rows(list).toString(), rows(list).containsAll(List.of("Chips 10/20", "Chips 100/200")));
        assertFalse(rows(list).contains("JM 1/2"));
        host.click("JM"); // the money filter: the list is asked for again with the new value
        assertTrue(host.viewTree(), host.waitFor(() -> rows(list).equals(List.of("JM 1/2")), 10000));
    }

    @Test
    public void joinOpensTheTable() {
        openTable("alice@example.com", "alice-pass", "Chips 10/20", 101);
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Table #101") != null, 5000));
        Table opened = host.service.getGameService().tableManager.findTable(101); // with the stand-in's seats
        assertTrue(host.waitFor(() -> opened.initialized && "Dealer Dan".equals(opened.getPlace(2).nick), 5000));
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("1,500") != null, 5000)); // his stack on his seat
        assertTrue(host.viewTree(), host.find("Chips 10/20, blinds 10/20") != null); // the table's parameters
    }

    @Test
    public void playNowSeatsTheUserAtATableAndOpensIt() {
        playNow();
        assertEquals(25000 - 400, host.server.findAccount("alice@example.com").chips);
    }

    /** Alice's "play now" from the lobby: the first chips table with a free seat, at its minimum buy-in. */
    private TPGameFragment playNow() {
        host = Host.launch().logIn("alice@example.com", "alice-pass");
        TPShellActivity lobby = host.waitForFront(TPShellActivity.class, 20000);
        host.click(lobby.getString(R.string.label_play_now));
        TPActiveTablesActivity screen = host.waitForFront(TPActiveTablesActivity.class, 10000);
        assertTrue(host.viewTree(), host.waitFor(() -> screen.getTableFragment(101) != null, 5000));
        Table table = host.service.getGameService().tableManager.findTable(101);
        assertTrue(host.waitFor(() -> table.humanPlaceNumber == 1 && table.getPlace(1).stack == 400, 5000));
        return (TPGameFragment) screen.getTableFragment(101);
    }

    @Test
    public void standingUpGivesTheStackBack() {
        TPGameFragment fragment = playNow();
        ((android.view.View) fragment.actionPanel.sitOutButtons.get(0)).performClick(); // "Stand up"
        Table table = host.service.getGameService().tableManager.findTable(101);
        assertTrue(host.waitFor(() -> table.humanPlaceNumber == -1, 5000));
        assertEquals(25000, host.server.findAccount("alice@example.com").chips);
    }

    /** Leaving (Back at the table, confirmed) tells the server: the seat is freed, its stack goes back, the screen closes. */
    @Test
    public void leavingTheTableGivesTheStackBackAndClosesIt() {
        TPGameFragment fragment = playNow();
        host.back();
        // the question comes once the table's state is known
        assertTrue(host.waitFor(() -> host.find(fragment.getString(R.string.btn_ok)) != null, 5000));
        host.click(fragment.getString(R.string.btn_ok));
        host.waitForFront(TPShellActivity.class, 10000); // its last table closed
        assertEquals(null, host.service.getGameService().tableManager.findTable(101));
        assertEquals(25000, host.server.findAccount("alice@example.com").chips);
    }

    /** After a reconnect the open tables follow the server's: the one she left closes, the one she sits at opens. */
    @Test
    public void reconnectOpensAndClosesTablesAsTheServerHasThem() throws Exception {
        playNow(); // at table 101
        host.server.control.suspend();
        host.waitForFront(ReconnectActivity.class, 10000);
        TableStacks.moveSeat(host.server, 101, 105, 1001);
        host.server.control.resume();
        host.click("btn_reconnect");
        TableRegistry tables = host.service.getGameService().tableManager;
        assertTrue(host.viewTree(), host.waitFor(() -> tables.findTable(101) == null && tables.findTable(105) != null, 10000));
    }

    /** The table's screen, opened from the user's chips list. */
    private TPGameFragment openTable(String email, String password, String name, long tableId) {
        chipsTables(email, password);
        host.click(name);
        TPActiveTablesActivity screen = host.waitForFront(TPActiveTablesActivity.class, 10000);
        host.waitFor(() -> screen.getTableFragment(tableId) != null, 5000);
        return (TPGameFragment) screen.getTableFragment(tableId);
    }

    @Test
    public void buyInTakesASeatWithMoneyFromTheAccount() {
        TPGameFragment table = openTable("alice@example.com", "alice-pass", "Chips 10/20", 101);
        ((PlayerSeatView) table.getSeat(1)).placeView.performClick(); // a free seat
        host.waitForFront(BuyInActivity.class, 5000);
        assertEquals("1200", ((TextView) host.find("money_to_add_editor")).getText().toString());
        host.click(table.getString(R.string.btn_ok));
        host.waitForFront(TPActiveTablesActivity.class, 5000);
        // the stand-in seats her at the first free place with what she brought
        Table seated = host.service.getGameService().tableManager.findTable(101);
        assertTrue(host.waitFor(() -> seated.humanPlaceNumber == 1 && seated.getPlace(1).stack == 1200, 5000));
        assertEquals(1001, seated.getPlace(1).userId);
        host.click("Lobby"); // the lobby's Tables button now lists her table
        host.waitForFront(TPShellActivity.class, 5000);
        host.click("btn_tables");
        assertTrue(host.waitFor(() -> host.showingDialog() != null && host.find("Chips 10/20") != null, 5000));
        assertTrue(host.front.getFragmentManager().findFragmentByTag("player_tables_dialog")
                instanceof com.renlano.client.android.fragments.PlayerTablesDialog);
        assertEquals(25000 - 1200, host.server.findAccount("alice@example.com").chips);
    }

    @Test
    public void buyInBeyondTheAccountOpensTheCashier() {
        TPGameFragment table = openTable("bob@example.com", "bob-pass", "Chips 100/200", 102);
        ((PlayerSeatView) table.getSeat(1)).placeView.performClick();
        host.waitForFront(BuyInActivity.class, 5000);
        host.click(table.getString(R.string.btn_ok)); // the table asks 4,000 at least; Bob has 3,000
        host.waitForFront(CashierActivity.class, 5000); // the cashier, to refill
        assertEquals(3000, host.server.findAccount("bob@example.com").chips);
    }

    /** Bob (a second client) invites Alice to his table; she accepts in the queued dialog and the table opens. */
    @Test
    public void anAcceptedInvitationOpensTheTable() throws Exception {
        host = Host.launch();
        try (FriendsTest.Peer bob = bobInvitesAlice(host)) {
            assertTrue(host.viewTree(), host.viewTree().contains("Chips 10/20")); // the game module words it
            host.click(host.front.getString(R.string.btn_yes));
        }
        TPActiveTablesActivity screen = host.waitForFront(TPActiveTablesActivity.class, 10000);
        assertTrue(host.viewTree(), host.waitFor(() -> screen.getTableFragment(101) != null, 5000));
    }

    /** Bob, a second client, invites Alice (in the lobby) to table 101: her queued invitation dialog shows. */
    static FriendsTest.Peer bobInvitesAlice(Host host) throws Exception {
        WelcomeTest.enterLobby(host);
        FriendsTest.Peer bob = new FriendsTest.Peer(host.server, "bob@example.com", "bob-pass");
        SyncRecord invite = new SyncRecord();
        invite.hasInvitationRequest = true;
        invite.invitationRequest = new VarintPairMessage(8);
        invite.invitationRequest.hasFirst = true;
        invite.invitationRequest.first = 1001; // Alice
        invite.invitationRequest.hasSecond = true;
        invite.invitationRequest.second = 101; // the table
        assertTrue(((SyncRecord) new SyncRecord().mergeFrom(bob.request(2, invite))).hasInviteResponse);
        assertTrue(WelcomeTest.waitForPendingDialog(host));
        assertTrue(((PendingDialogActivity) host.front).dialog instanceof TPPendingInvitationDialogFragment);
        return bob;
    }

    /** Alice sits down at 10/20 with 1,200 (a free seat's "Sit here"): she has the button and acts first. */
    private TPGameFragment sitDownAndWaitForTheTurn() {
        TPGameFragment table = openTable("alice@example.com", "alice-pass", "Chips 10/20", 101);
        host.click(table.getString(R.string.place_free_seat));
        host.waitForFront(BuyInActivity.class, 5000);
        host.click(table.getString(R.string.btn_ok));
        host.waitForFront(TPActiveTablesActivity.class, 5000);
        // Alice has the button, Dan and Lou post 10 and 20, and Alice is first to act
        Table seated = host.service.getGameService().tableManager.findTable(101);
        assertTrue(host.waitFor(() -> seated.partyId > 0, 10000));
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Fold") != null, 10000));
        return table;
    }

    /** The bet panel's raise is a move the dealer takes: Dan and Lou call it and the flop comes. */
    @Test
    public void aRaiseIsTakenAndTheHandGoesOn() {
        TPGameFragment table = sitDownAndWaitForTheTurn();
        host.click("Raise 40");
        assertTrue(host.viewTree(), host.waitFor(() -> host.passTime(100).find("Check") != null
                && table.tableHolder.cards[2] != null, 10000));
        assertEquals(1200 - 40, standin.TableStacks.stack(host.server, 101, 1001));
    }

    /** Waits until the button shows with that many board cards dealt. */
    private void awaitBoard(TPGameFragment table, int cards, String button) {
        assertTrue(host.viewTree(), host.waitFor(() -> host.passTime(100).find(button) != null
                && table.tableHolder.cards[cards - 1] != null, 10000));
    }

    /** After a flop that all checked, the turn's bet panel starts afresh: her bet is taken, Dan and Lou call it. */
    @Test
    public void aBetOnTheTurnAfterACheckedFlopIsTaken() {
        TPGameFragment table = sitDownAndWaitForTheTurn();
        host.click("Call 20");
        awaitBoard(table, 3, "Check");
        host.click("Check"); // the flop: Dan, Lou and she check
        awaitBoard(table, 4, "Bet 40"); // the turn: at least a big bet, in the pot of 60
        host.click("Bet 40");
        awaitBoard(table, 5, "Check"); // both called: the river
        assertEquals(1200 - 20 - 40, standin.TableStacks.stack(host.server, 101, 1001));
    }

    /** At a JM table the buy-in offers the account's JM (120, not its 25,000 chips) and takes them. */
    @Test
    public void aJmTableBuysInWithJm() {
        host = Host.launch().logIn("alice@example.com", "alice-pass");
        TPShellActivity lobby = host.waitForFront(TPShellActivity.class, 20000);
        host.click(lobby.getString(R.string.label_cash_games));
        host.click(lobby.getString(R.string.label_jm));
        host.waitForFront(TPCashTablesListActivity.class, 10000);
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("JM 1/2") != null, 10000));
        host.click("JM 1/2");
        host.waitForFront(TPActiveTablesActivity.class, 10000);
        assertTrue(host.viewTree(), host.waitFor(() -> host.find(lobby.getString(R.string.place_free_seat)) != null, 5000));
        host.click(lobby.getString(R.string.place_free_seat));
        host.waitForFront(BuyInActivity.class, 5000);
        assertEquals("Your JM: 120", ((TextView) host.find("cash_total")).getText().toString());
        host.click(lobby.getString(R.string.btn_ok));
        host.waitForFront(TPActiveTablesActivity.class, 5000);
        Table seated = host.service.getGameService().tableManager.findTable(104);
        assertTrue(host.viewTree(), host.waitFor(() -> seated.humanPlaceNumber > 0
                && seated.getPlace(seated.humanPlaceNumber).stack == 120, 5000));
        assertEquals(0, host.server.findAccount("alice@example.com").jm);
        assertEquals(25000, host.server.findAccount("alice@example.com").chips);
    }

    @Test
    public void aHandIsPlayedToItsEnd() {
        TPGameFragment table = sitDownAndWaitForTheTurn();
        Table seated = host.service.getGameService().tableManager.findTable(101);
        // she calls
        ((android.view.ViewGroup) host.find("game_action_buttons")).getChildAt(1).performClick(); // "Call"
        host.settle();
        // Dan calls, Lou checks; then all check the flop, the turn and the river
        for (int board = 3; board <= 5; board++) {
            int shown = board;
            assertTrue(host.viewTree(), host.waitFor(() -> host.passTime(100).find("Check") != null
                    && table.tableHolder.cards[shown - 1] != null, 10000));
            host.click("Check");
        }
        // the best hand takes the pot of 60 (the table's new state follows; a next hand may already be dealt)
        assertEquals(25000 - 1200, host.server.findAccount("alice@example.com").chips); // the stack stays on the table
        long aliceId = host.server.findAccount("alice@example.com").userId;
        assertTrue(host.viewTree(), host.waitFor(() -> !standin.TableStacks.inHand(host.server, 101)
                && seated.getPlace(1).stack == standin.TableStacks.stack(host.server, 101, aliceId), 5000));
        assertEquals(1200 + 1500 + 2200, seated.getPlace(1).stack + seated.getPlace(2).stack + seated.getPlace(5).stack);
        long alice = seated.getPlace(1).stack; // she wins, loses, or splits with one or both of them
        assertTrue(alice == 1200 - 20 || alice == 1200 + 40 || alice == 1200 + 10 || alice == 1200);
    }
}
