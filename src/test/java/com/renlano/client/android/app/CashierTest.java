/*
 * Robolectric tests that drive the app through a Host session: each test logs in, opens the
 * cashier from the lobby, acts on its tabs' lists and dialogs, and then checks both the screen and
 * the server's account. The helpers are built to be chained: openCashier logs in and opens the
 * cashier, rows polls until a tab's list has its rows, tap clicks a row and settles, and
 * toastAfter captures the toast that an action raises. The store's paid flag is static, so close
 * resets it after every test.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.fragments.GiftInfoDialog;
import com.renlano.client.android.fragments.JmPurchaseBonusReceivedCongratulationsDialogFragment;
import com.renlano.client.android.fragments.PurchaseCongratulationsDialog;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;
import com.renlano.client.android.fragments.cashier.RefillChipsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Actions;
import standin.GameServer;
import unnamed.PlayBillingClient;

/** The cashier's price list, purchases through the store (unpaid, and paid when a test says so) and the chips refill. */
@RunWith(RobolectricTestRunner.class)
public class CashierTest extends Host.Session {
    /**
     * Runs after each test; the paid flag is reset before the session closes so that one test's
     * store setting never reaches the next test.
     */
    @After
    @Override
    public void close() throws Exception {
        PlayBillingClient.setPaidForTest(false);
        super.close();
    }

    private CashierActivity openCashier(String email, String password) {
        host = Host.launch().logIn(email, password);
        // The lobby can take a while to come up after login, hence the long wait before the
        // cashier frame is clicked.
        host.waitForFront(TPShellActivity.class, 20000);
        host.click("cashierFrame");
        return host.waitForFront(CashierActivity.class, 10000);
    }

    /** The list of the tab's fragment once it shows the given number of rows. */
    private ListView rows(CashierActivity cashier, String tag, int count) {
        host.waitFor(() -> {
            android.app.Fragment tab = cashier.getFragmentManager().findFragmentByTag(tag);
            // The fragment, or its view, may not exist yet while the tab is being built; a null
            // adapter keeps the poll waiting instead of throwing.
            ListAdapter adapter = tab == null || tab.getView() == null ? null : ((ListView) tab.getView().findViewById(android.R.id.list)).getAdapter();
            return adapter != null && adapter.getCount() == count;
        }, 10000);
        // The result of waitFor is not checked here, so on a timeout the count assertion below is
        // what reports the failure.
        ListView list = cashier.getFragmentManager().findFragmentByTag(tag).getView().findViewById(android.R.id.list);
        assertEquals(count, list.getAdapter().getCount());
        return list;
    }

    private void tap(ListView list, int position) {
        // getView with a null convertView builds the row's view, so the click reaches the list's
        // item listener as a real tap would; settle then runs the work that the click queued.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        host.settle();
    }

    private String toastAfter(Runnable action) {
        // Clearing earlier toasts means the wait below only ends on a toast raised by this action.
        ShadowToast.reset();
        action.run();
        host.waitFor(() -> ShadowToast.getLatestToast() != null, 10000);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void priceListShowsAndAnUnpaidPurchaseChangesNothing() {
        CashierActivity cashier = openCashier("alice@example.com", "alice-pass");
        ListView list = rows(cashier, "tab_buy_jm", 3);
        assertTrue(cashier.getFragmentManager().findFragmentByTag("tab_buy_jm") instanceof BuyJagMoneyFragment);
        TextView amount = list.getAdapter().getView(2, null, list).findViewById(R.id.cashAmount);
        // Position 2 is the third row, the 300 JM pack.
        assertEquals("300", amount.getText().toString());
        // the store stand-in takes no payments: the purchase is refused before the store's screen
        assertEquals(cashier.getString(R.string.payment_order_create_problem), toastAfter(() -> tap(list, 2)));
        // Extra time lets any delayed purchase work run, so an unchanged 120 JM proves the refused
        // purchase credited nothing.
        host.passTime(2000);
        assertEquals(120, host.server.findAccount("alice@example.com").jm);
        assertTrue(host.outside.isEmpty());
    }

    @Test
    public void aPaidPurchaseIsCreditedOnceAndCongratulated() {
        PlayBillingClient.setPaidForTest(true);
        CashierActivity cashier = openCashier("alice@example.com", "alice-pass");
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        tap(rows(cashier, "tab_buy_jm", 3), 2);
        assertTrue(host.waitFor(() -> host.showingDialog() != null
                && host.find("contentQuantity") != null, 10000));
        // 300 JM and its 10 % bonus
        assertEquals("330", ((TextView) host.find("contentQuantity")).getText().toString());
        // 450 is Alice's 120 JM plus the 330 from the pack and its bonus.
        assertEquals(450, alice.jm);
        assertTrue(cashier.getFragmentManager().findFragmentByTag(PurchaseCongratulationsDialog.class.getSimpleName()) != null);
        // Closing the congratulations dialog lets the queued bonus dialog come forward.
        host.click(cashier.getString(R.string.btn_ok));
        // the first purchase brought the bonus ticket
        assertTrue(WelcomeTest.waitForPendingDialog(host));
        assertTrue(((PendingDialogActivity) host.front).dialog instanceof JmPurchaseBonusReceivedCongratulationsDialogFragment);
        assertTrue(host.find(cashier.getString(R.string.jm_purchase_bonus_received_congratulations_dialog_msg, 330, "Buyers' freeroll")) != null);
        host.click(cashier.getString(R.string.btn_ok));
        host.waitForFront(CashierActivity.class, 5000);

        // the store still reports the purchase: the order check finds it credited
        host.back();
        // Reopening the cashier runs the order check again against the purchase that the store
        // still reports.
        host.waitForFront(TPShellActivity.class, 5000);
        host.click("cashierFrame");
        rows(host.waitForFront(CashierActivity.class, 10000), "tab_buy_jm", 3);
        host.passTime(2000);
        // Still 450 after the check: the reported purchase was not credited a second time.
        assertEquals(450, alice.jm);
    }

    @Test
    public void chipsRefillOnlyForLowChips() {
        GameServer.Account bob;
        CashierActivity cashier = openCashier("bob@example.com", "bob-pass");
        bob = host.server.findAccount("bob@example.com");
        // the refill tab, as its tab's click selects it
        cashier.tabHost.setCurrentTabByTag("tab_refill_chips");
        // Settling lets the tab switch build the refill fragment before its rows are polled.
        host.settle();
        rows(cashier, "tab_refill_chips", 3);
        assertTrue(cashier.getFragmentManager().findFragmentByTag("tab_refill_chips") instanceof RefillChipsFragment);
        // the refill row, by what it reads; 3,000 chips are enough: no refill
        String refill = cashier.getString(R.string.cashier_refill_row_title);
        assertEquals(cashier.getString(R.string.cashier_refill_chips_err, "A refill is only for less than 1000 chips."),
                toastAfter(() -> host.click(refill)));
        // The refused refill left the balance as it was.
        assertEquals(3000, bob.chips);

        // Setting the account field directly puts Bob below the 1000-chip limit.
        bob.chips = 200;
        assertEquals(cashier.getString(R.string.cashier_refill_chips_success), toastAfter(() -> host.click(refill)));
        // The refill tops the balance up to 1000 rather than adding to it: 200 becomes 1000.
        assertEquals(1000, bob.chips);
        // The header updates asynchronously and shows the amount with a grouping separator, so its
        // text is polled.
        assertTrue(host.waitFor(() -> "1,000".equals(cashier.chipsView.getText().toString()), 10000));
    }

    @Test
    public void theFreeGiftIsTakenInItsDialogAndThenWaitsForTheNextOne() {
        CashierActivity cashier = openCashier("alice@example.com", "alice-pass");
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        cashier.tabHost.setCurrentTabByTag("tab_refill_chips");
        host.settle();
        rows(cashier, "tab_refill_chips", 3);
        RefillChipsFragment tab = (RefillChipsFragment) cashier.getFragmentManager().findFragmentByTag("tab_refill_chips");
        // The click is only made once the tab's adapter holds the gift info.
        assertTrue(host.waitFor(() -> tab.adapter.giftInfo != null, 10000));
        // The baseline is read after loading, so the check below measures exactly GIFT_CHIPS.
        long chips = alice.chips;
        host.click("giftInfoView"); // the gift's picture
        assertTrue(host.waitFor(() -> host.find(cashier.getString(R.string.gift_info_dialog_msg_ready)) != null, 10000));
        host.click(cashier.getString(R.string.gift_info_dialog_btn_take));
        assertTrue(host.waitFor(() -> alice.chips == chips + Actions.GIFT_CHIPS, 10000));

        // the next gift is hours away: its label opens the dialog, which counts down to it and takes nothing
        host.click(cashier.getString(R.string.gift_info_dialog_title));
        assertTrue(host.waitFor(() -> host.find(cashier.getString(R.string.gift_info_dialog_msg_wait)) != null, 10000));
        GiftInfoDialog dialog = (GiftInfoDialog) cashier.getFragmentManager().findFragmentByTag("GiftInfoDialog");
        // While waiting, the dialog's take button is disabled and its countdown is running.
        assertFalse(dialog.actionButton.isEnabled());
        assertTrue(dialog.timerView.running);
        // Opening the dialog again took no second gift.
        assertEquals(chips + Actions.GIFT_CHIPS, alice.chips);
    }

    @Test
    public void theFirstPurchaseBonusOfferOpensItsDialogWhoseButtonLeadsToBuyingJm() {
        CashierActivity cashier = openCashier("alice@example.com", "alice-pass");
        // The offer view only shows once the offer has loaded, so the click waits for it.
        assertTrue(host.waitFor(() -> cashier.tournamentView.isShown(), 10000));
        cashier.tournamentView.performClick();
        assertTrue(host.waitFor(() -> host.find(cashier.getString(R.string.jm_purchase_bonus_dialog_first_time_msg_part1)) != null, 10000));
        assertTrue(host.find(cashier.getString(R.string.jm_purchase_bonus_dialog_first_time_msg_part3, "Buyers' freeroll")) != null);
        host.click(cashier.getString(R.string.btn_cashier));
        CashierActivity jm = host.waitForFront(CashierActivity.class, 10000);
        // The dialog's cashier button brings a cashier to the front opened on the buy-JM tab.
        assertEquals("tab_buy_jm", jm.tabHost.getCurrentTabTag());
    }
}
