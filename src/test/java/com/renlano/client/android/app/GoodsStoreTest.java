package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.activities.GoodsStoreActivity;
import com.renlano.client.android.app.activities.TPShellActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;
import unnamed.IntentFactory;

/** The goods store's categories and goods, buying with chips or JM, and too little money. */
@RunWith(RobolectricTestRunner.class)
public class GoodsStoreTest extends Host.Session {
    /** Logs in and opens the store as the VIP privileges' rows do. */
    private GoodsStoreActivity openStore(String email, String password, String action) {
        // Assigning Session's host field lets its After method close the service and server even
        // when an assertion below fails.
        host = Host.launch().logIn(email, password);
        host.waitForFront(TPShellActivity.class, 20000).startActivity(IntentFactory.createIntent(action));
        GoodsStoreActivity store = host.settle().waitForFront(GoodsStoreActivity.class, 5000);
        // Goods load in the background, so this waits for an item of either store kind: the
        // properties store or the gifts store.
        assertTrue(host.waitFor(() -> host.find("Sports car") != null || host.find("Coffee") != null, 10000));
        return store;
    }

    @Test
    public void propertiesAreBoughtWithJmAndChips() {
        GoodsStoreActivity store = openStore("alice@example.com", "alice-pass", "ACTION_SHOW_PROPERTIES_STORE");
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        // the first category is shown: its title and its goods, chips before JM
        assertEquals("Cars", store.drawerToggleButton.getText().toString());
        assertEquals(2, store.categoriesAdapter.getCount());

        host.click("Sports car");
        // Resetting before OK makes the wait below see only the toast from this purchase, not one
        // left from an earlier step.
        ShadowToast.reset();
        host.click(store.getString(R.string.btn_ok));
        assertTrue(host.waitFor(() -> ShadowToast.getLatestToast() != null, 10000));
        assertEquals(store.getString(R.string.purchase_congratulations_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(70, alice.jm);
        // the purchase is announced with the user who got the goods
        Intent purchased = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> IntentFactory.buildAction("ACTION_USER_PROPERTY_PURCHASED").equals(i.getAction()))
                .findFirst().orElseThrow(AssertionError::new);
        // The default of -1 makes a missing userId extra fail the comparison instead of passing
        // silently.
        assertEquals(alice.userId, purchased.getLongExtra("userId", -1));

        host.click("Small car");
        ShadowToast.reset();
        host.click(store.getString(R.string.btn_ok));
        assertTrue(host.waitFor(() -> ShadowToast.getLatestToast() != null, 10000));
        assertEquals(20000, alice.chips);
        // The list keeps purchase order, so the sports car comes before the small car.
        assertEquals(List.of("car_sport", "car_small"), host.server.store.owned.get(alice.userId));
    }

    @Test
    public void tooLittleMoneyIsRefusedAndOffersTheCashier() {
        GoodsStoreActivity store = openStore("bob@example.com", "bob-pass", "ACTION_SHOW_GIFTS_STORE");
        GameServer.Account bob = host.server.findAccount("bob@example.com");
        assertEquals("Drinks", store.drawerToggleButton.getText().toString());
        // the server knows better than the app: 5 of Bob's 15 JM are gone
        bob.jm = 5;
        host.click("Champagne");
        ShadowToast.reset();
        host.click(store.getString(R.string.btn_ok));
        assertTrue(host.waitFor(() -> ShadowToast.getLatestToast() != null, 10000));
        assertEquals(store.getString(R.string.operation_failed_format, "Not enough jm"), ShadowToast.getTextOfLatestToast());
        // The refusal leaves the server's balance unchanged.
        assertEquals(5, bob.jm);

        // once the app knows the balance, it offers the cashier of the item's currency instead
        for (GameServer.Connection connection : host.server.connections) {
            // Only Bob's connections push the account balances, so the app's request state learns
            // of the 5 JM.
            if (connection.account == bob) {
                try {
                    connection.sendAccounts();
                } catch (java.io.IOException e) {
                    // The checked exception is wrapped so that the test fails with it as the
                    // cause.
                    throw new AssertionError(e);
                }
            }
        }
        // Waiting for the app's own state matters: clicking earlier would still offer OK rather
        // than the cashier.
        assertTrue(host.waitFor(() -> store.app.getRequestState().jm == 5, 10000));
        host.click("Champagne");
        host.click(store.getString(R.string.btn_cashier));
        host.waitForFront(CashierActivity.class, 5000);
        // Opening the cashier charges nothing.
        assertEquals(5, bob.jm);
    }
}
