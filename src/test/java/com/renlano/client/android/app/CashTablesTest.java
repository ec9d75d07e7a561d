package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.TPActiveTablesActivity;
import com.renlano.client.android.app.activities.TPCashTablesListActivity;
import com.renlano.client.android.app.activities.TPShellActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J06-J08: the cash tables list from the stand-in, its filters, joining a table and its screen. */
@RunWith(RobolectricTestRunner.class)
public class CashTablesTest {
    private Host host;

    @After
    public void close() throws Exception {
        if (host != null) {
            host.close();
        }
    }

    /** Alice's chips tables list, loaded from the lobby. */
    private TPCashTablesListActivity chipsTables() {
        host = Host.launch().logIn("alice@example.com", "alice-pass");
        TPShellActivity lobby = host.waitForFront(TPShellActivity.class, 20000);
        host.click(lobby.getString(R.string.label_cash_games));
        host.click(lobby.getString(R.string.label_chips));
        TPCashTablesListActivity list = host.waitForFront(TPCashTablesListActivity.class, 10000);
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
        TPCashTablesListActivity list = chipsTables();
        assertTrue(rows(list).toString(), rows(list).containsAll(List.of("Chips 10/20", "Chips 100/200")));
        assertFalse(rows(list).contains("JM 1/2"));
        host.click("JM"); // the money filter: the list is asked for again with the new value
        assertTrue(host.viewTree(), host.waitFor(() -> rows(list).equals(List.of("JM 1/2")), 10000));
    }

    @Test
    public void joinOpensTheTable() {
        chipsTables();
        host.click("Chips 10/20");
        host.waitForFront(TPActiveTablesActivity.class, 10000);
        assertTrue(host.viewTree(), host.waitFor(() -> host.find("Table #101") != null, 5000));
        assertEquals("Dealer Dan", ((TextView) host.find("primary_name")).getText().toString().replace('\u00a0', ' '));
    }
}
