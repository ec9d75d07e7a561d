package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renlano.client.android.app.activities.GameActivitiesOverflowActivity;
import com.renlano.client.android.app.activities.TPActiveTablesActivity;
import com.renlano.client.android.app.activities.TPShellActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.TablesRegistry;

/** A fifth table while four are open asks which one to leave; a declined invitation. */
@RunWith(RobolectricTestRunner.class)
public class MoreTablesTest extends Host.Session {
    /** Alice at four tables (slots 0-3: 101-104), opening the fifth: the screen that asks. */
    private GameActivitiesOverflowActivity fifthTable() {
        host = Host.launch().logIn("alice@example.com", "alice-pass");
        host.waitForFront(TPShellActivity.class, 20000);
        TablesRegistry slots = slots();
        for (long id = 101; id <= 104; id++) {
            // The lambda below needs an effectively final copy of the loop variable.
            long tableId = id;
            host.link("game://tables/open?id=" + tableId);
            // Each table has to be in the registry before the next link is opened; host.viewTree()
            // gives the failure message.
            assertTrue(host.viewTree(), host.waitFor(() -> slots.indexOf(tableId) >= 0, 10000));
        }
        host.link("game://tables/open?id=105");
        GameActivitiesOverflowActivity ask = host.waitForFront(GameActivitiesOverflowActivity.class, 10000);
        // The wait lasts until the pending dialog fragment has its service, so that a choice made
        // right after this returns has somewhere to go.
        assertTrue(host.waitFor(() -> ((GameActivitiesOverflowActivity.PendingDialogFragment) ask.getFragmentManager()
                .findFragmentByTag("pending_dialog")).service != null, 5000)); // the answer goes to the bound game service
        return ask;
    }

    private TablesRegistry slots() {
        return host.service.getGameService().tableManager.registry;
    }

    @Test
    public void theNewTableTakesTheSlotOfTheTableLeft() {
        GameActivitiesOverflowActivity ask = fifthTable();
        assertFalse(host.find(ask.getString(R.string.btn_ok)).isEnabled()); // until a table is picked
        // Picking the row labelled Chips 100/200 enables OK; the asserts below show that this row
        // is table 102 in slot 1.
        host.click("Chips 100/200");
        host.click(ask.getString(R.string.btn_ok));
        TablesRegistry slots = slots();
        // Table 105 takes slot 1, the slot that 102 left, and 102 is gone from both the registry
        // and the table manager.
        assertTrue(host.waitFor(() -> slots.indexOf(105) == 1, 10000));
        assertEquals(-1, slots.indexOf(102));
        assertNull(host.service.getGameService().tableManager.findTable(102));
        TPActiveTablesActivity screen = host.waitForFront(TPActiveTablesActivity.class, 10000);
        assertTrue(host.viewTree(), host.waitFor(() -> screen.getTableFragment(105) != null, 5000));
    }

    @Test
    public void cancelLeavesTheNewTable() {
        GameActivitiesOverflowActivity ask = fifthTable();
        host.click(ask.getString(R.string.btn_cancel));
        TablesRegistry slots = slots();
        assertTrue(host.waitFor(() -> host.service.getGameService().tableManager.findTable(105) == null, 10000));
        for (int slot = 0; slot < 4; slot++) {
            // Slot by slot the registry still holds 101 to 104, and no table is left pending.
            assertEquals(101 + slot, slots.activeTables[slot].tableId);
        }
        assertNull(slots.pending);
    }

    /** Bob invites Alice to his table; she says no in the queued dialog, and Bob's account hears it. */
    @Test
    public void aDeclinedInvitationReachesTheInviter() throws Exception {
        host = Host.launch();
        // The try-with-resources closes Bob's peer when the test ends, whether it passes or fails.
        try (FriendsTest.Peer bob = CashTablesTest.bobInvitesAlice(host)) {
            host.click(host.front.getString(R.string.btn_no));
            List<String> answers = host.server.findAccount("bob@example.com").invitationAnswers;
            // The server records the answer as a string on Bob's account, and the table manager
            // still has no table 101.
            assertTrue(host.waitFor(() -> answers.contains("Alice declined table 101"), 10000));
            assertNull(host.service.getGameService().tableManager.findTable(101)); // no table opened
        }
    }
}
