package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.ClubActivity;
import com.renlano.client.android.app.activities.ClubCashTablesListActivity;
import com.renlano.client.android.app.activities.ClubMembersListActivity;
import com.renlano.client.android.app.activities.ClubNewsActivity;
import com.renlano.client.android.app.activities.InviteToClubActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.ClubProfileActivity;
import com.renlano.client.android.app.activities.ClubProfileEditActivity;
import com.renlano.client.android.app.activities.ClubTournamentsListActivity;
import com.renlano.client.android.app.activities.CreateClubTournamentActivity;
import com.renlano.client.android.app.activities.TPActiveTablesActivity;
import com.renlano.client.android.app.activities.TPCreateCashTableActivity;
import com.renlano.client.android.app.activities.TPSettingsActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.app.activities.UserClubsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.SubscriptionMessage2;

/** The user's clubs from the lobby, creating a club, its screen, profile and edit, leaving and deleting. */
@RunWith(RobolectricTestRunner.class)
public class ClubsTest extends Host.Session {
    /** Logs in and opens the user's clubs from the lobby. */
    private UserClubsActivity openMyClubs(String email, String password) {
        if (host == null) {
            host = Host.launch();
        }
        host.logIn(email, password).waitForFront(TPShellActivity.class, 20000);
        host.click("btn_clubs");
        return host.waitForFront(UserClubsActivity.class, 5000);
    }

    /** From the user's clubs: creates a club with the name and description, back on the list. */
    private void createClub(String name, String description) {
        host.click("btn_create_club");
        host.waitForFront(ClubProfileEditActivity.class, 5000);
        host.type("name", name).type("club_description", description).click("btn_save");
        host.waitForFront(UserClubsActivity.class, 10000);
    }

    /** Alice creates her club "Aces" from her clubs list and opens it. */
    private void aliceOpensHerNewClub() {
        openMyClubs("alice@example.com", "alice-pass");
        createClub("Aces", "");
        // the list loads again on its return
        assertTrue(host.waitFor(() -> host.find("Aces") != null, 5000));
        host.click("Aces").waitForFront(ClubActivity.class, 5000);
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private int rows() {
        return ((ListView) host.front.findViewById(R.id.clubs_list)).getAdapter().getCount();
    }

    @Test
    public void createdClubOpensFromTheListWithItsProfile() {
        openMyClubs("alice@example.com", "alice-pass");
        assertEquals(0, rows());
        createClub("Aces", "We play every night");
        assertTrue(host.waitFor(() -> rows() == 1, 5000));
        host.click("Aces");
        ClubActivity club = host.waitForFront(ClubActivity.class, 5000);
        assertTrue(host.waitFor(() -> club.clubInfo != null, 15000));
        assertEquals("Aces", text("name"));
        host.click("btn_club_profile");
        ClubProfileActivity profile = host.waitForFront(ClubProfileActivity.class, 5000);
        assertTrue(host.waitFor(() -> "We play every night".equals(text("club_description")), 5000));
        // the owner manages the club: the edit button opens the edit screen with the club's values
        host.click("btn_edit_club");
        host.waitForFront(ClubProfileEditActivity.class, 5000);
        assertTrue(host.waitFor(() -> "Aces".equals(text("name")), 5000));
        host.type("club_description", "Every night at nine").click("btn_save");
        host.waitForFront(ClubProfileActivity.class, 10000);
        assertTrue(host.waitFor(() -> "Every night at nine".equals(text("club_description")), 5000));
        assertEquals("Every night at nine", ((SubscriptionMessage2) profile.clubInfo.message).title);
    }

    @Test
    public void aTakenNameIsRefusedWithTheServersText() {
        openMyClubs("alice@example.com", "alice-pass");
        createClub("Aces", "");
        host.click("btn_create_club");
        host.waitForFront(ClubProfileEditActivity.class, 5000);
        host.type("name", "aces").click("btn_save");
        assertTrue(host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("The name aces is taken"), 5000));
        assertTrue(host.front instanceof ClubProfileEditActivity);
    }

    @Test
    public void theOwnerCantLeaveButDeletesTheClub() {
        aliceOpensHerNewClub();
        host.click("btn_club_profile");
        ClubProfileActivity profile = host.waitForFront(ClubProfileActivity.class, 5000);
        assertTrue(host.waitFor(() -> profile.clubInfo != null, 15000));
        // a one-member club offers no leave; the owner deletes it
        assertEquals(android.view.View.GONE, host.front.findViewById(R.id.btn_leave_club).getVisibility());
        host.click("btn_delete_club_profile").click(host.front.getString(R.string.btn_ok));
        assertTrue(host.waitFor(() -> host.front instanceof UserClubsActivity && rows() == 0, 10000));
    }

    /** Back to the lobby, logs out from the settings and logs in as the other account. */
    private UserClubsActivity switchTo(String email, String password) {
        while (!(host.front instanceof TPShellActivity)) {
            host.back();
        }
        host.click("settings").waitForFront(TPSettingsActivity.class, 5000);
        host.click("btnLogout").click(host.front.getString(R.string.settings_btn_account_delete_confirm))
                .waitForFront(BaseLoginActivity.class, 5000);
        host.click("btn_other_login_types");
        host.click(host.front.getString(R.string.other_login_types_dialog_login_using_email));
        host.type("emailEditor", email).type("passwordEditor", password).click("btn_login");
        // a headline the server queues on a new login may show over the lobby
        host.waitFor(() -> host.front instanceof TPShellActivity || host.front instanceof PendingDialogActivity, 20000);
        while (!(host.front instanceof TPShellActivity)) {
            host.back();
        }
        host.click("btn_clubs");
        return host.waitForFront(UserClubsActivity.class, 5000);
    }

    /** Alice's club "Aces" with Bob invited from its members screen (Bob picked as a contact). */
    private void aliceInvitesBob() {
        aliceOpensHerNewClub();
        host.click("btn_club_members").waitForFront(ClubMembersListActivity.class, 5000);
        assertTrue(host.waitFor(() -> host.find("Alice") != null, 5000));
        assertEquals(host.front.getString(R.string.user_club_event_invited_to_club, "Bob"), inviteBob());
    }

    /** Invites Bob from the open members screen; gives the toast that answers it. */
    private String inviteBob() {
        host.click("club_members_bottom_button").waitForFront(InviteToClubActivity.class, 5000);
        host.click("dialog_invite_to_club_contact_list_button");
        // the contact picker lists the roster (friends, another job): Bob is picked as its row would hand him on
        IRosterEntry bob = new IRosterEntry();
        bob.jid = host.server.findAccount("bob@example.com").userId + "@game";
        bob.nickname = "Bob";
        ((InviteToClubActivity) host.front).onContactPicked(bob, null);
        host.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Alice's club "Aces", which Bob, invited, finds on his clubs list and joins. */
    private void bobJoinsAlicesClub() {
        aliceInvitesBob();
        switchTo("bob@example.com", "bob-pass");
        assertTrue(host.waitFor(() -> rows() == 1, 5000));
        host.click("Aces").waitForFront(ClubActivity.class, 5000);
        assertTrue(host.waitFor(() -> host.find("btn_join_club") != null, 5000));
        host.click("btn_join_club");
        assertTrue(host.waitFor(() -> host.find("btn_club_statistics") != null, 5000));
    }

    /** Bob joined Alice's club "Aces"; Alice, logged in again, opens it. */
    private void aliceBackInHerClubWithBob() {
        bobJoinsAlicesClub();
        switchTo("alice@example.com", "alice-pass");
        host.click("Aces").waitForFront(ClubActivity.class, 5000);
    }

    @Test
    public void anInvitedPlayerJoinsAndLeaves() {
        bobJoinsAlicesClub();
        host.click("btn_club_profile");
        host.waitForFront(ClubProfileActivity.class, 5000);
        assertTrue(host.waitFor(() -> host.find("btn_leave_club") != null, 5000));
        host.click("btn_leave_club").click(host.front.getString(R.string.btn_ok));
        assertTrue(host.waitFor(() -> host.front instanceof UserClubsActivity && rows() == 0, 10000));
    }

    @Test
    public void theOwnerLeavesOnlyAfterChoosingANewOwner() {
        aliceBackInHerClubWithBob();
        host.click("btn_club_profile").waitForFront(ClubProfileActivity.class, 5000);
        assertTrue(host.waitFor(() -> host.find("btn_leave_club") != null, 5000));
        host.click("btn_leave_club").click(host.front.getString(R.string.btn_ok));
        // the server refuses the owner: the dialog offers to choose a new owner
        assertTrue(host.waitFor(() -> host.find(host.front.getString(R.string.club_btn_choose_new_owner)) != null, 10000));
        host.click(host.front.getString(R.string.club_btn_choose_new_owner));
        assertTrue(host.waitFor(() -> host.find("Bob") != null, 5000));
        host.click("Bob");
        host.click(host.front.getString(R.string.btn_ok));
        assertTrue(host.waitFor(() -> host.front instanceof UserClubsActivity && rows() == 0, 10000));
    }

    @Test
    public void aManagerRemovesAMemberFromTheMembersList() {
        aliceBackInHerClubWithBob();
        host.click("btn_club_members").waitForFront(ClubMembersListActivity.class, 5000);
        assertTrue(host.waitFor(() -> host.find("Bob") != null, 5000));
        // edit mode: the removal works once a member is checked, and he leaves the open list
        host.click("btn_footer_top");
        assertTrue(!host.find("btn_footer_middle").isEnabled());
        host.click("Bob").click("btn_footer_middle").click(host.front.getString(R.string.btn_ok));
        assertTrue(host.waitFor(() -> host.find("Bob") == null, 5000));
        assertNotNull(host.find("Alice"));
    }

    @Test
    public void invitedPlayersAreListedAndTheMembersListShowsWhoJoined() {
        aliceInvitesBob();
        // a second invitation is refused with the server's reason
        assertEquals(host.front.getString(R.string.user_club_event_invite_failed, "Bob", "Bob is already in the club"), inviteBob());
        host.back();
        host.waitForFront(ClubActivity.class, 5000);
        host.click("btn_club_invited").waitForFront(ClubMembersListActivity.class, 5000);
        assertTrue(host.waitFor(() -> host.find("Bob") != null, 5000));
        host.back();
        host.click("btn_club_members").waitForFront(ClubMembersListActivity.class, 5000);
        assertTrue(host.waitFor(() -> host.find("Alice") != null, 5000));
        assertEquals(null, host.find("Bob"));
    }

    @Test
    public void aManagerPostsAndDeletesNews() {
        aliceOpensHerNewClub();
        host.click("btn_club_news").waitForFront(ClubNewsActivity.class, 5000);
        host.click("club_news_bottom_button");
        android.widget.EditText input = findEditText(host.showingDialog().getWindow().getDecorView());
        input.setText("Tournament tonight at nine");
        host.click(host.front.getString(R.string.btn_ok));
        assertTrue(host.waitFor(() -> host.find("Tournament tonight at nine") != null, 5000));
        // edit mode, all posts checked, deleted after the question
        host.click("btn_footer_top").click("footer_toggle");
        host.click("btn_footer_middle").click(host.front.getString(R.string.btn_ok));
        assertTrue(host.waitFor(() -> host.showingDialog() == null, 5000));
        // the list loads again when the screen opens again
        host.back();
        host.click("btn_club_news").waitForFront(ClubNewsActivity.class, 5000);
        host.click("club_news_bottom_button");
        findEditText(host.showingDialog().getWindow().getDecorView()).setText("Cash game on Friday");
        host.click(host.front.getString(R.string.btn_ok));
        assertTrue(host.waitFor(() -> host.find("Cash game on Friday") != null, 5000));
        assertEquals(null, host.find("Tournament tonight at nine"));
    }

    private static android.widget.EditText findEditText(android.view.View v) {
        if (v instanceof android.widget.EditText) {
            return (android.widget.EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText found = findEditText(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theClubScreensButtonsOpenWhatTheyName() {
        aliceOpensHerNewClub();
        String[][] buttons = {
                {"btn_club_members", "ACTION_SHOW_CLUB_MEMBERS"},
                {"btn_club_rating", "ACTION_SHOW_CLUB_MEMBERS_RATING"},
                {"btn_club_invited", "ACTION_SHOW_CLUB_MEMBERS_INVITED"},
                {"btn_club_news", "ACTION_SHOW_CLUB_NEWS"},
                {"btn_club_cash_tables", "ACTION_SHOW_CLUB_CASH_TABLES"},
                {"btn_club_sng_tournaments", "ACTION_SHOW_CLUB_SNG_TOURNAMENTS"},
                {"btn_club_mtt_tournaments", "ACTION_SHOW_CLUB_MTT_TOURNAMENTS"}};
        for (String[] button : buttons) {
            host.click(button[0]);
            assertTrue(button[0], host.waitFor(() -> !(host.front instanceof ClubActivity), 5000));
            assertEquals(unnamed.IntentFactory.buildAction(button[1]), host.front.getIntent().getAction());
            host.back();
            host.waitForFront(ClubActivity.class, 5000);
        }
        host.click("btn_club_cash_tables").waitForFront(ClubCashTablesListActivity.class, 5000);
        host.back();
        host.click("btn_club_mtt_tournaments").waitForFront(ClubTournamentsListActivity.class, 5000);
    }

    /** From Alice's club to the sit and go creation screen, once the server's creation parameters (buy-in, seats) came. */
    private void openSitAndGoCreation() {
        host.click("btn_club_sng_tournaments").waitForFront(ClubTournamentsListActivity.class, 5000);
        CreateClubTournamentActivity create = host.click("club_tournaments_action_button")
                .waitForFront(CreateClubTournamentActivity.class, 5000);
        assertTrue(host.waitFor(() -> !create.parametersFragment.parameters.isEmpty()
                && !create.parametersFragment.options.isEmpty(), 5000));
    }

    @Test
    public void aManagerCreatesAndDeletesAClubTournament() {
        aliceOpensHerNewClub();
        openSitAndGoCreation();
        // the tournament needs a name: create works once one is typed
        assertTrue(!host.find("club_tournament_create").isEnabled());
        host.type("club_tournament_name", "Friday turbo").click("club_tournament_create");
        host.waitForFront(ClubTournamentsListActivity.class, 5000);
        assertTrue(host.waitFor(() -> host.find("Friday turbo") != null, 5000));
        // edit mode, the row checked, deleted after the question; the list loads again when it comes
        // to the front again, so the row is looked for once that settled
        host.waitFor(() -> false, 1000);
        assertTrue(host.waitFor(() -> host.find("Friday turbo") != null, 5000));
        host.click("btn_footer_top").click("Friday turbo");
        host.click("btn_footer_middle").click(host.front.getString(R.string.btn_ok));
        // the row leaves the list where it stands
        assertTrue(host.waitFor(() -> host.showingDialog() == null && host.find("Friday turbo") == null, 5000));
    }

    /** Alice's club "Aces" with a table she creates from its tables list, on the list. */
    private void aliceCreatesAClubTable() {
        aliceOpensHerNewClub();
        host.click("btn_club_cash_tables").waitForFront(ClubCashTablesListActivity.class, 5000);
        host.click("club_cash_tables_footer").waitForFront(TPCreateCashTableActivity.class, 5000);
        // the game service's creation parameters (big blind, seats) get their editors; the first values are taken
        assertTrue(host.waitFor(() -> ((android.view.ViewGroup) host.find("create_cash_table_parameters")).getChildCount() == 4, 5000));
        host.click("create_cash_table_create");
        host.waitForFront(ClubCashTablesListActivity.class, 5000);
        assertTrue(host.waitFor(() -> host.find("Aces 10/20") != null, 5000));
    }

    @Test
    public void aClubTableOpensOnTheTableScreen() {
        aliceCreatesAClubTable();
        host.click("Aces 10/20");
        TPActiveTablesActivity screen = host.waitForFront(TPActiveTablesActivity.class, 10000);
        assertTrue(host.waitFor(() -> screen.getTableFragment(200001) != null, 5000));
        assertEquals("Aces 10/20", host.service.getGameService().tableManager.findTable(200001).tableInfo.name);
    }

    @Test
    public void aManagerDeletesAClubTable() {
        aliceCreatesAClubTable();
        // the list loads again when it comes to the front again, so the row is checked once that settled
        host.waitFor(() -> false, 1000);
        host.click("btn_footer_top").click("Aces 10/20");
        host.click("btn_footer_middle").click(host.front.getString(R.string.btn_ok));
        assertTrue(host.waitFor(() -> host.find("Aces 10/20") == null, 5000));
        // the list loads again when it opens again
        host.back();
        host.click("btn_club_cash_tables").waitForFront(ClubCashTablesListActivity.class, 5000);
        host.waitFor(() -> false, 1000);
        assertEquals(null, host.find("Aces 10/20"));
    }

    @Test
    public void aMemberGetsNoCreateTableButton() {
        bobJoinsAlicesClub();
        host.click("btn_club_cash_tables");
        ClubCashTablesListActivity tables = host.waitForFront(ClubCashTablesListActivity.class, 5000);
        assertTrue(host.waitFor(() -> tables.clubInfo != null, 5000));
        assertEquals(android.view.View.GONE, host.front.findViewById(R.id.club_cash_tables_footer).getVisibility());
    }

    @Test
    public void aScheduledTournamentThatStartsTooSoonIsRefusedOnTheSpot() {
        aliceOpensHerNewClub();
        host.click("btn_club_mtt_tournaments").waitForFront(ClubTournamentsListActivity.class, 5000);
        host.click("club_tournaments_action_button").waitForFront(CreateClubTournamentActivity.class, 5000);
        // no start time was chosen: it is not the club's minimum after now
        host.type("club_tournament_name", "Sunday major").click("club_tournament_create");
        assertEquals(host.front.getString(R.string.error_mtt_min_duration, 30), ShadowToast.getTextOfLatestToast());
        assertTrue(host.front instanceof CreateClubTournamentActivity);
    }

    /** Alice's club "Aces" with her sit and go "Friday turbo", opened from its row: she registers on its info screen. */
    private com.renlano.client.android.app.activities.TPTournamentInfoActivity aliceRegistersInHerClubsSitAndGo() {
        aliceOpensHerNewClub();
        openSitAndGoCreation();
        host.type("club_tournament_name", "Friday turbo").click("club_tournament_create");
        host.waitForFront(ClubTournamentsListActivity.class, 5000);
        assertTrue(host.waitFor(() -> host.find("Friday turbo") != null, 5000));
        host.waitFor(() -> false, 1000);
        host.click("Friday turbo");
        com.renlano.client.android.app.activities.TPTournamentInfoActivity info =
                host.waitForFront(com.renlano.client.android.app.activities.TPTournamentInfoActivity.class, 10000);
        assertTrue(host.waitFor(() -> info.registrationButton.getVisibility() == android.view.View.VISIBLE, 10000));
        host.click("tournamentRegistrationButton");
        return info;
    }

    @Test
    public void aClubTournamentOpensFromItsRowAndTakesRegistrations() {
        com.renlano.client.android.app.activities.TPTournamentInfoActivity info = aliceRegistersInHerClubsSitAndGo();
        assertTrue(host.waitFor(() -> info.registrationButton.getText().toString().startsWith(
                info.getString(R.string.btn_tournament_reg_unregister_label)), 10000));
    }

    /** The club's "Club statistics" shows the member's figures in the club as the clubs service counts them. */
    @Test
    public void aMembersClubStatisticsCountHerClubTournaments() {
        com.renlano.client.android.app.activities.TPTournamentInfoActivity info = aliceRegistersInHerClubsSitAndGo();
        // the sit and go starts: she plays it
        assertTrue(host.waitFor(() -> info.registrationButton.getText().toString().equals(
                info.getString(R.string.btn_tournament_reg_open_my_table)), 10000));
        host.back();
        host.back();
        host.waitForFront(ClubActivity.class, 5000);
        host.click("btn_club_statistics");
        assertTrue(host.waitFor(() -> host.find("club_statistics_tournaments") != null
                && !text("club_statistics_tournaments").isEmpty(), 5000));
        assertEquals("Club statistics: Alice", ((TextView) host.find("title")).getText().toString());
        assertEquals("VIP points for the club: 340", text("club_statistics_points"));
        assertEquals("Club tournaments played: 1", text("club_statistics_tournaments"));
        assertEquals("Club tournaments won: 0", text("club_statistics_won"));
    }
}
