package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.activities.MakeAddonOrRebuyActivity;
import com.renlano.client.android.app.activities.MyTicketsActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.RatingTournamentInfoActivity;
import com.renlano.client.android.app.activities.ShootOutRulesActivity;
import com.renlano.client.android.app.activities.TPActiveTablesActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.app.activities.TPTournamentInfoActivity;
import com.renlano.client.android.app.activities.TournamentResultDialog;
import com.renlano.client.android.app.activities.TournamentsLeaderboardActivity;
import com.renlano.client.android.app.activities.TPTournamentsListActivity;
import com.renlano.client.android.app.views.TPShootOutRoundView;
import com.renlano.client.android.services.gameservice.entities.Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;
import standin.TableStacks;
import unnamed.IntentFactory;
import unnamed.RatingTableRecord;
import unnamed.RecordMessage;
import unnamed.RoundState;
import unnamed.ShootOutRoundRequest;
import unnamed.TournamentData;
import unnamed.TournamentItem;
import unnamed.TournamentListAdapter;

/** The tournaments list, a tournament's info, registration with money and with a ticket, my tickets. */
@RunWith(RobolectricTestRunner.class)
public class TournamentsTest extends Host.Session {
    private TPTournamentsListActivity openList(String email, String password) {
        host = Host.launch().logIn(email, password);
        host.waitForFront(TPShellActivity.class, 20000);
        host.click("Tournaments");
        return host.waitForFront(TPTournamentsListActivity.class, 10000);
    }

    private static int rows(TPTournamentsListActivity list) {
        ListView view = list.findViewById(R.id.tournaments_list_view);
        return view.getAdapter() == null ? 0 : view.getAdapter().getCount();
    }

    @Test
    public void theListShowsTheMultiTableTournamentsOfTheServer() {
        TPTournamentsListActivity list = openList("alice@example.com", "alice-pass");
        host.waitFor(() -> rows(list) == 4, 10000);
        assertEquals(4, rows(list));
        assertNotNull(host.draw().find("Evening Freezeout"));
    }

    /** The server's kind filter (mtt, sng, jackpot, shootout) and the currency filter under it choose the list. */
    @Test
    public void theServersFiltersChooseTheKindAndTheCurrency() {
        TPTournamentsListActivity list = openList("alice@example.com", "alice-pass");
        host.waitFor(() -> rows(list) == 4, 10000);
        assertNotNull(host.find("SNG"));
        assertNotNull(host.find("Shoot-out"));
        host.click("SNG");
        assertTrue(host.waitFor(() -> rows(list) == 1, 10000));
        host.click("JM");
        assertTrue(host.waitFor(() -> rows(list) == 0, 10000));
        host.click("MTT");
        // the currency chosen stays: the JM tournament only
        assertTrue(host.waitFor(() -> rows(list) == 1, 10000));
    }

    /** A kind switch, by the kinds' buttons or the search header's, keeps one button a kind and shows that kind's list. */
    @Test
    public void switchingKindsKeepsOneButtonAKind() {
        TPTournamentsListActivity list = openList("alice@example.com", "alice-pass");
        host.waitFor(() -> rows(list) == 4, 10000);
        host.click("SNG");
        assertTrue(host.waitFor(() -> rows(list) == 1, 10000));
        host.click("Multi-table");
        assertTrue(host.waitFor(() -> rows(list) == 4, 10000));
        assertEquals(4, ((android.view.ViewGroup) list.findViewById(R.id.tournaments_title)).getChildCount());
    }

    /** Left on Shoot-out, the list opens again on Shoot-out, and MTT then brings its rows. */
    @Test
    public void theListComesBackOnTheKindItWasLeftOn() {
        openShootOuts();
        // once its "Loading tournaments…" has gone (a back would close that first)
        assertTrue(host.waitFor(() -> host.showingDialog() == null, 10000));
        host.back();
        host.waitForFront(TPShellActivity.class, 10000);
        host.click("Tournaments");
        TPTournamentsListActivity list = host.waitForFront(TPTournamentsListActivity.class, 10000);
        assertTrue(host.waitFor(() -> host.find("Shoot-out") != null
                && ((android.widget.RadioButton) host.find("Shoot-out")).isChecked(), 10000));
        host.click("MTT");
        assertTrue(host.waitFor(() -> rows(list) == 4, 10000));
    }

    /** The info counts the players the server counts (the list's "1/100"). */
    @Test
    public void theInfoCountsTheRegisteredPlayers() {
        TPTournamentInfoActivity info = openInfo("Evening Freezeout");
        host.click("tournamentRegistrationButton");
        String players = info.getString(R.string.tournament_info_view_players_info_max, 1, null, 100);
        assertTrue(host.waitFor(() -> players.equals(info.tournamentInfoView.playersInfoView.getText().toString()), 10000));
    }

    /** Opens the tournament's info from the list and waits for its registration button. */
    private TPTournamentInfoActivity openInfo(String name) {
        return openInfo(null, 4, name);
    }

    /** The same from the list of the given kind (null: the first list), once it has its rows. */
    private TPTournamentInfoActivity openInfo(String kind, int count, String name) {
        TPTournamentsListActivity list = openList("alice@example.com", "alice-pass");
        host.waitFor(() -> rows(list) == 4, 10000);
        if (kind != null) {
            host.click(kind);
            host.waitFor(() -> rows(list) == count, 10000);
        }
        TournamentListAdapter adapter = (TournamentListAdapter) ((ListView) list.findViewById(R.id.tournaments_list_view)).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TournamentItem item = (TournamentItem) adapter.getItem(i);
            if (name.equals(((TournamentData) item.tournamentInfo.message).name)) {
                ((ListView) list.findViewById(R.id.tournaments_list_view)).performItemClick(null, i, i);
            }
        }
        host.settle();
        TPTournamentInfoActivity info = host.waitForFront(TPTournamentInfoActivity.class, 10000);
        host.waitFor(() -> info.registrationButton.getVisibility() == View.VISIBLE, 10000);
        return info;
    }

    private String button(TPTournamentInfoActivity info) {
        return info.registrationButton.getVisibility() == View.VISIBLE ? info.registrationButton.getText().toString() : "hidden";
    }

    @Test
    public void registeringPaysTheBuyInAndUnregisteringGivesItBack() {
        TPTournamentInfoActivity info = openInfo("Evening Freezeout");
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        host.click("tournamentRegistrationButton");
        assertTrue(host.waitFor(() -> alice.chips == 24000 && button(info).startsWith(
                info.getString(R.string.btn_tournament_reg_unregister_label)), 10000));
        assertTrue(host.server.tournaments.find(501).players.contains(alice.userId));
        host.click("tournamentRegistrationButton");
        assertTrue(host.waitFor(() -> alice.chips == 25000 && !host.server.tournaments.find(501).players.contains(alice.userId), 10000));
    }

    @Test
    public void withoutTheMoneyTheServerRefusesAndTheNotEnoughMoneyDialogShows() {
        TPTournamentInfoActivity info = openInfo("High Roller");
        host.click("tournamentRegistrationButton");
        assertTrue(host.waitFor(() -> info.getFragmentManager().findFragmentByTag("nem_to_register_in_tournament_dialog") != null, 10000));
        assertEquals(25000, host.server.findAccount("alice@example.com").chips);
        assertTrue(host.server.tournaments.find(502).players.isEmpty());
    }

    @Test
    public void aTicketRegistersWithoutMoneyAndIsUsedUp() {
        TPTournamentInfoActivity info = openInfo("Sunday Ticket Special");
        assertEquals(info.getString(R.string.btn_tournament_reg_with_ticket_label,
                info.getString(R.string.btn_tournament_reg_register_label)), button(info));
        host.click("tournamentRegistrationButton");
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        assertTrue(host.waitFor(() -> host.server.tournaments.find(504).players.contains(alice.userId), 10000));
        assertEquals(25000, alice.chips);
        assertTrue(host.server.tournaments.tickets.get(alice.userId).isEmpty());
    }

    @Test
    public void myTicketsListsTheUsersTickets() {
        openList("alice@example.com", "alice-pass");
        host.click("My tickets");
        MyTicketsActivity tickets = host.waitForFront(MyTicketsActivity.class, 10000);
        assertTrue(host.waitFor(() -> tickets.adapter.getCount() == 1, 10000));
        assertTrue(tickets.adapter.getItem(0), tickets.adapter.getItem(0).startsWith("Sunday Ticket Special: 2,000"));
    }

    /** The week's table and the user's place in it come from the server's points. */
    @Test
    public void theLeaderboardShowsTheWeeksTableAndTheUsersPlace() {
        host = Host.launch().logIn("alice@example.com", "alice-pass");
        host.waitForFront(TPShellActivity.class, 20000).startActivity(IntentFactory.createIntent("ACTION_SHOW_TOURNAMENTS_LEADERBOARD"));
        TournamentsLeaderboardActivity leaderboard = host.settle().waitForFront(TournamentsLeaderboardActivity.class, 10000);
        TournamentsLeaderboardActivity.TournamentsLeaderboardFragment week = (TournamentsLeaderboardActivity.TournamentsLeaderboardFragment)
                leaderboard.getFragmentManager().findFragmentByTag("tab_week");
        assertTrue(host.waitFor(() -> week.viewPager.getChildCount() > 1 && page(week, 1).adapter != null
                && page(week, 1).adapter.getCount() == 2, 10000));
        assertEquals("2", week.rankText.getText().toString());
        assertEquals("120", week.pointsText.getText().toString());
    }

    private static TournamentsLeaderboardActivity.TournamentsLeaderboardListFragment page(
            TournamentsLeaderboardActivity.TournamentsLeaderboardFragment fragment, int position) {
        return (TournamentsLeaderboardActivity.TournamentsLeaderboardListFragment) fragment.viewPager.getChildAt(position).getTag();
    }

    /** Alice registers in Sit & Go 6, which starts a moment later: its info offers "open my table". */
    private TPTournamentInfoActivity startSitAndGo() {
        TPTournamentInfoActivity info = openInfo("SNG", 1, "Sit & Go 6");
        host.click("tournamentRegistrationButton");
        String open = info.getString(R.string.btn_tournament_reg_open_my_table);
        assertTrue(host.waitFor(() -> open.equals(button(info)), 10000));
        return info;
    }

    /** The started Sit & Go 6's "open my table" opens its table. */
    private void openSitAndGoTable() {
        startSitAndGo();
        host.click("tournamentRegistrationButton");
        TPActiveTablesActivity screen = host.waitForFront(TPActiveTablesActivity.class, 10000);
        // the tournament's table (the stand-in's id: the tournament's plus 100000)
        assertTrue(host.waitFor(() -> screen.getTableFragment(100511) != null, 5000));
    }

    /** The started sit & go's tables tab lists its table: its players, stacks and the user's mark. */
    @Test
    public void aStartedTournamentsTablesTabListsItsTable() {
        TPTournamentInfoActivity info = startSitAndGo();
        host.click(info.getString(R.string.tab_tournament_tables));
        assertTrue(host.viewTree(), host.waitFor(() -> info.tablesList.getChildCount() == 1, 5000));
        View row = info.tablesList.getChildAt(0);
        assertEquals("Sit & Go 6", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.members)).getText().toString());
        assertEquals("1,500", ((TextView) row.findViewById(R.id.minStack)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.isPlayerOnTable).getVisibility());
    }

    /** Back at a tournament's table, confirmed: the screen closes; she stays in the tournament with her seat and chips. */
    @Test
    public void leavingATournamentsTableKeepsTheSeatInTheTournament() {
        openSitAndGoTable();
        host.back();
        host.click(host.front.getString(R.string.btn_ok));
        host.waitForFront(TPTournamentInfoActivity.class, 10000);
        assertEquals(null, host.service.getGameService().tableManager.findTable(100511));
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        assertEquals(25000 - 500, alice.chips); // the tournament's chips are no money
        assertEquals(1500, TableStacks.stack(host.server, 100511, alice.userId));
        assertTrue(host.server.tournaments.tournaments.get(511L).players.contains(alice.userId));
        host.click("tournamentRegistrationButton"); // "open my table": back at her seat
        assertTrue(host.waitFor(() -> {
            Table table = host.service.getGameService().tableManager.findTable(100511);
            return table != null && table.initialized && table.humanPlaceNumber >= 0;
        }, 10000));
    }

    /** The tournament is played out; the result shows in the queued dialogs and gives leaderboard points. */
    @Test
    public void thePlayedOutTournamentsResultShowsAndGivesLeaderboardPoints() {
        TPTournamentInfoActivity info = openInfo("SNG", 1, "Sit & Go 6");
        host.click("tournamentRegistrationButton");
        String open = info.getString(R.string.btn_tournament_reg_open_my_table);
        host.waitFor(() -> open.equals(button(info)), 10000);
        host.click("tournamentRegistrationButton");
        assertTrue(WelcomeTest.waitForPendingDialog(host));
        TournamentResultDialog result = (TournamentResultDialog) ((PendingDialogActivity) host.front).dialog;
        assertTrue(host.waitFor(() -> result.mainLayout.getVisibility() == View.VISIBLE, 10000));
        assertEquals(result.getString(R.string.tournament_result_place_1st),
                ((TextView) result.mainLayout.findViewById(R.id.resultPlace)).getText().toString());
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        assertEquals(25000, alice.chips);
        assertEquals(Integer.valueOf(220), host.server.tournaments.points.get(1).get(alice.userId));
    }

    /** A player of the started sit & go rebuys from its info; the buy-in leaves her account and her stack grows. */
    @Test
    public void aRebuyPaysTheBuyInAndBringsTheStartingChips() {
        TPTournamentInfoActivity info = openInfo("SNG", 1, "Sit & Go 6");
        host.click("tournamentRegistrationButton");
        assertTrue(host.waitFor(() -> info.findViewById(R.id.rebuy).isEnabled(), 10000));
        assertNotNull(host.viewTree(), host.find("Blinds 10/20")); // its blind level
        host.click("rebuy");
        host.waitForFront(MakeAddonOrRebuyActivity.class, 5000);
        host.rotate(); // the offer stays through a turn of the device
        host.click(info.getString(R.string.btn_rebuy));
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        assertTrue(host.waitFor(() -> alice.chips == 24000 && host.front == info, 10000));
        // one rebuy only: the offer is gone, the add-on stays
        assertTrue(host.waitFor(() -> !info.findViewById(R.id.rebuy).isEnabled(), 10000));
        assertTrue(info.findViewById(R.id.addon).isEnabled());
        host.click("tournamentRegistrationButton"); // her table: the starting chips twice
        assertTrue(host.waitFor(() -> {
            Table table = host.service.getGameService().tableManager.findTable(100511);
            return table != null && table.initialized && table.getPlace(1) != null && table.getPlace(1).stack == 3000;
        }, 10000));
    }

    /** Her stack gone at the tournament's table, the server offers a rebuy; taking it pays the buy-in and brings the starting chips. */
    @Test
    public void aBustedPlayerIsOfferedARebuyAtTheTable() throws Exception {
        openSitAndGoTable();
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        assertTrue(host.waitFor(() -> host.service.getGameService().tableManager.findTable(100511) != null, 5000));
        TableStacks.bust(host.server, 100511, alice.userId); // she lost her chips in a hand
        MakeAddonOrRebuyActivity offer = host.waitForFront(MakeAddonOrRebuyActivity.class, 5000);
        host.click(offer.getString(R.string.btn_rebuy));
        assertTrue(host.waitFor(() -> alice.chips == 24000 && TableStacks.stack(host.server, 100511, alice.userId) == 1500, 10000));
    }

    /** At the table, the add-on break's panel offers the rebuy and the add-on; its add-on button takes the add-on. */
    @Test
    public void theBreakPanelAtTheTableTakesTheAddon() {
        openSitAndGoTable();
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("addon_button") != null, 10000));
        assertNotNull(host.find("rebuy_button"));
        host.click("addon_button");
        MakeAddonOrRebuyActivity offer = host.waitForFront(MakeAddonOrRebuyActivity.class, 5000);
        host.click(offer.getString(R.string.btn_addon));
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        assertTrue(host.waitFor(() -> alice.chips == 24000 && TableStacks.stack(host.server, 100511, alice.userId) == 3000, 10000));
    }

    /** Without the money for the add-on the dialog offers to add funds and opens the cashier; nothing is paid. */
    @Test
    public void anAddonWithoutTheMoneyOpensTheCashier() {
        TPTournamentInfoActivity info = openInfo("SNG", 1, "Sit & Go 6");
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        alice.chips = 600;
        host.click("tournamentRegistrationButton");
        assertTrue(host.waitFor(() -> info.findViewById(R.id.addon).isEnabled(), 10000));
        host.click("addon");
        host.waitForFront(MakeAddonOrRebuyActivity.class, 5000);
        assertTrue(host.viewTree(), host.waitFor(() -> host.find(info.getString(R.string.title_need_funds)) != null, 5000));
        host.click(info.getString(R.string.title_need_funds));
        host.waitForFront(CashierActivity.class, 5000);
        assertEquals(100, alice.chips);
    }

    /** A rating tournament's table and its points per place (RatingTournamentInfoActivity). */
    @Test
    public void aRatingTournamentShowsItsRatingTableAndPointsDistribution() {
        TPTournamentInfoActivity info = openInfo("Rating Series");
        assertTrue(host.waitFor(() -> info.statsButton.getVisibility() == View.VISIBLE, 10000));
        host.click("btn_statistics");
        RatingTournamentInfoActivity rating = host.waitForFront(RatingTournamentInfoActivity.class, 10000);
        RatingTournamentInfoActivity.RatingTableListFragment table = (RatingTournamentInfoActivity.RatingTableListFragment)
                rating.getFragmentManager().findFragmentById(R.id.rating_table_list_fragment);
        assertTrue(host.waitFor(() -> table.adapter.getCount() == 2, 10000));
        assertEquals("Bob", ((RatingTableRecord) table.adapter.getItem(0)).name);
        host.click("btn_rating_points_distribution");
        RatingTournamentInfoActivity.RatingPointsDistributionDialogFragment points = (RatingTournamentInfoActivity.RatingPointsDistributionDialogFragment)
                rating.getFragmentManager().findFragmentByTag("rating_points_distribution_dialog");
        // three prize places, then the players count and the start
        assertTrue(host.waitFor(() -> points.pointsAdapter != null && points.pointsAdapter.getCount() == 5, 10000));
    }

    /** The list in the shoot-out kind, once its panel has the rounds and the user's progress in them. */
    private TPTournamentsListActivity openShootOuts() {
        TPTournamentsListActivity list = openList("alice@example.com", "alice-pass");
        host.waitFor(() -> rows(list) == 4, 10000);
        host.click("Shoot-out");
        assertTrue(host.waitFor(() -> list.shootOutController.shootOutProgresses != null, 10000));
        return list;
    }

    private static TPShootOutRoundView round1(TPTournamentsListActivity list) {
        return list.findViewById(R.id.shootout_round1_view);
    }

    /**
     * Bob waits in round 1; Alice bets on it, the round starts and its table opens for her. With
     * bustBob, Bob then loses his chips, so Alice holds them all and wins the round.
     */
    private TPTournamentsListActivity playRoundOne(boolean bustBob) throws Exception {
        TPTournamentsListActivity list = openShootOuts();
        try (FriendsTest.Peer bob = new FriendsTest.Peer(host.server, "bob@example.com", "bob-pass")) {
            RecordMessage play = new RecordMessage();
            play.hasPlayShootOutRound = true;
            play.playShootOutRound = new ShootOutRoundRequest();
            play.playShootOutRound.hasRound = true;
            play.playShootOutRound.round = 1;
            bob.request(16, play);
            round1(list).findViewById(R.id.shootout_bet_button).performClick();
            TPActiveTablesActivity screen = host.waitForFront(TPActiveTablesActivity.class, 10000);
            assertTrue(host.waitFor(() -> screen.getTableFragment(100601) != null, 5000));
            if (bustBob) {
                TableStacks.bust(host.server, 100601, host.server.findAccount("bob@example.com").userId);
            }
        }
        return list;
    }

    /** The round's table opens for its players. */
    @Test
    public void aShootOutRoundStartsAndItsTableOpens() throws Exception {
        playRoundOne(false);
        assertEquals(25000 - 100, host.server.findAccount("alice@example.com").chips);
    }

    /** Alice has won round 1 and is back at the list. */
    private TPTournamentsListActivity winRoundOne() throws Exception {
        TPTournamentsListActivity list = playRoundOne(true);
        host.front.finish(); // back to the list
        assertTrue(host.viewTree(), host.waitFor(() -> host.front == list && round1(list).state == RoundState.WON, 10000));
        return list;
    }

    /** The round's winner takes his prize (six buy-ins) and may play round 1 again. */
    @Test
    public void theWinnerOfARoundTakesHisPrize() throws Exception {
        TPTournamentsListActivity list = winRoundOne();
        round1(list).findViewById(R.id.takeButton).performClick();
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        assertTrue(host.waitFor(() -> round1(list).state == RoundState.AVAILABLE_FOR_PLAY && alice.chips == 25000 - 100 + 600, 10000));
    }

    /** The round's winner skips on: his prize pays round 2, where he waits. */
    @Test
    public void theWinnerOfARoundSkipsOnToTheNextRound() throws Exception {
        TPTournamentsListActivity list = winRoundOne();
        round1(list).findViewById(R.id.skipButton).performClick();
        TPShootOutRoundView round2 = list.findViewById(R.id.shootout_round2_view);
        assertTrue(host.waitFor(() -> round2.state == RoundState.WAITING_FOR_PLAY && round1(list).state == RoundState.SKIPPED, 10000));
        assertEquals(25000 - 100, host.server.findAccount("alice@example.com").chips);
    }

    /** Alone in round 1 she waits; taking her bet back returns the buy-in and opens the round again. */
    @Test
    public void cancellingAWaitingShootOutRoundGivesTheBuyInBack() {
        TPTournamentsListActivity list = openShootOuts();
        assertEquals(RoundState.AVAILABLE_FOR_PLAY, round1(list).state);
        round1(list).findViewById(R.id.shootout_bet_button).performClick();
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        assertTrue(host.waitFor(() -> round1(list).state == RoundState.WAITING_FOR_PLAY, 10000));
        assertEquals(24900, alice.chips);
        round1(list).findViewById(R.id.takeButton).performClick();
        assertTrue(host.waitFor(() -> round1(list).state == RoundState.AVAILABLE_FOR_PLAY && alice.chips == 25000, 10000));
    }

    /** Without the round's buy-in the server refuses the bet and the not-enough-money dialog shows. */
    @Test
    public void aShootOutBetWithoutTheMoneyShowsTheNotEnoughMoneyDialog() {
        TPTournamentsListActivity list = openShootOuts();
        host.server.findAccount("alice@example.com").chips = 50;
        round1(list).findViewById(R.id.shootout_bet_button).performClick();
        assertTrue(host.waitFor(() -> list.getFragmentManager().findFragmentByTag("nem_to_register_in_tournament_dialog") != null, 10000));
        assertEquals(RoundState.AVAILABLE_FOR_PLAY, round1(list).state);
    }

    /** The shoot-out kind shows the rounds; its rules list each round's prizes. */
    @Test
    public void theShootOutKindShowsItsRulesFromTheServersRounds() {
        TPTournamentsListActivity list = openList("alice@example.com", "alice-pass");
        host.waitFor(() -> rows(list) == 4, 10000);
        host.click("Shoot-out");
        assertTrue(host.waitFor(() -> list.shootOutController.tournaments != null
                && list.shootOutController.tournaments.size() == 3, 10000));
        host.click("Shoot-out rules");
        ShootOutRulesActivity rules = host.waitForFront(ShootOutRulesActivity.class, 10000);
        ListView prizes = rules.findViewById(R.id.prizesList);
        assertEquals(3, prizes.getAdapter().getCount());
    }
}
