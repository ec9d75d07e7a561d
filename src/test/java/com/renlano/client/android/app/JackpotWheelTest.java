/*
 * Robolectric tests that drive the jackpot wheel screen through a test host and check it against
 * the game server's account state. Each test logs in, waits for the shell, clicks the jackpot
 * button and waits until the wheel has loaded four items. A spin must credit one of the item's
 * values and report it in a toast. With no spins left, spinning tries a purchase that the store
 * leaves unpaid, and the purchase is refused. With paid billing, buying spins credits three and
 * opens that item's wheel.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renlano.client.android.app.activities.JackpotWheelActivity;
import com.renlano.client.android.app.activities.TPShellActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;
import unnamed.PlayBillingClient;

/** The jackpot wheel's items and spins from the action service; a spin's win is credited. */
@RunWith(RobolectricTestRunner.class)
public class JackpotWheelTest extends Host.Session {
    @After
    @Override
    public void close() throws Exception {
        // The flag is cleared before the host closes, so a paid store set by one test never
        // carries into the next.
        PlayBillingClient.setPaidForTest(false);
        super.close();
    }

    /**
     * Assigns the shared host field, allowing 20 s for the shell and 10 s each for the wheel and
     * its four items, so callers can read item views straight away.
     */
    private JackpotWheelActivity openWheel() {
        host = Host.launch().logIn("alice@example.com", "alice-pass");
        host.waitForFront(TPShellActivity.class, 20000);
        host.click("btn_jackpot");
        JackpotWheelActivity wheel = host.waitForFront(JackpotWheelActivity.class, 10000);
        assertTrue(host.waitFor(() -> wheel.items != null && wheel.items.size() == 4, 10000));
        return wheel;
    }

    /**
     * Item numbers are 1-based: item 2 reads itemViews[1].
     */
    private static TextView button(JackpotWheelActivity wheel, int number) {
        return (TextView) wheel.itemViews[number - 1].findViewById(R.id.jp_item_btn);
    }

    @Test
    public void spinWinsOneOfTheItemsValuesAndCreditsIt() {
        JackpotWheelActivity wheel = openWheel();
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        long chips = alice.chips;
        // The first item starts with two spins, so its button shows the spin label formatted with
        // 2.
        assertEquals(wheel.getString(R.string.jackpot_machine_btn_spin_many, 2), button(wheel, 1).getText().toString());
        assertEquals("500", ((TextView) wheel.itemViews[0].findViewById(R.id.jp_item_value1)).getText().toString());

        button(wheel, 1).performClick();
        host.settle();
        assertTrue(wheel.wheelScene.isShown());
        host.click("btn_spin");
        // Waiting for the server count at index 0 (item 1) to fall to 1, the screen's count to
        // match and the animation to stop means the chip balance is final before it is read.
        assertTrue(host.waitFor(() -> host.server.actions.state(alice).jackpotSpins[0] == 1
                && wheel.findItem(1).spins == 1 && !wheel.spinning, 10000));
        long won = alice.chips - chips;
        assertTrue("won " + won, won == 500 || won == 1000 || won == 2500);
        // The client's cached balance catches up with the server only after the spin, so it is
        // polled separately.
        assertTrue(host.waitFor(() -> wheel.app.getRequestState().chips == alice.chips, 5000));
        // the wheel stopped on the value won, and the user is told it
        assertEquals((int) won, wheel.spinController.sectorValues.get(wheel.wheelView.getCurrentItem()));
        assertEquals(wheel.getString(R.string.jackpot_win_msg, String.format("%,d", won)), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoSpinsLeftTheSpinOffersToBuySpinsAndTheUnpaidPurchaseIsRefused() {
        host = Host.launch();
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        // Seeding one spin before login means the wheel loads with it, and the first spin leaves
        // zero.
        host.server.actions.state(alice).jackpotSpins[0] = 1;
        host.logIn("alice@example.com", "alice-pass").waitForFront(TPShellActivity.class, 20000);
        host.click("btn_jackpot");
        JackpotWheelActivity wheel = host.waitForFront(JackpotWheelActivity.class, 10000);
        assertTrue(host.waitFor(() -> wheel.items != null && wheel.items.size() == 4, 10000));
        // an item without spins offers its spins at the payment service's price
        assertTrue(host.waitFor(() -> wheel.findPrice(2) != null && button(wheel, 2).isShown(), 10000));
        assertEquals(wheel.getString(R.string.jackpot_item_btn_buy_spins, "3"), button(wheel, 2).getText().toString());
        assertEquals(wheel.findPrice(2).formatPrice(wheel),
                ((TextView) wheel.itemViews[1].findViewById(R.id.jp_item_price_regular)).getText().toString());

        button(wheel, 1).performClick();
        host.settle().click("btn_spin");
        assertTrue(host.waitFor(() -> wheel.findItem(1).spins == 0 && !wheel.spinning, 10000));
        long chips = alice.chips;
        // Clearing toasts makes the wait below see only the toast caused by this click.
        ShadowToast.reset();
        host.click("btn_spin"); // no spins left: the purchase of spins, which the store leaves unpaid
        assertTrue(host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals(wheel.getString(R.string.payment_order_create_problem), ShadowToast.getTextOfLatestToast());
        // A refused purchase leaves both the spin count and the chips unchanged.
        assertEquals(0, host.server.actions.state(alice).jackpotSpins[0]);
        assertEquals(chips, alice.chips);
    }

    @Test
    public void aPaidPurchaseOfSpinsCreditsThemAndOpensTheirWheel() {
        PlayBillingClient.setPaidForTest(true);
        JackpotWheelActivity wheel = openWheel();
        GameServer.Account alice = host.server.findAccount("alice@example.com");
        assertTrue(host.waitFor(() -> wheel.findPrice(2) != null && button(wheel, 2).isShown(), 10000));
        ShadowToast.reset();
        button(wheel, 2).performClick(); // no spins: the store's purchase screen pays for 3
        assertTrue(host.waitFor(() -> wheel.findItem(2).spins == 3 && ShadowToast.getTextOfLatestToast() != null, 10000));
        // Index 1 holds item 2's count on the server.
        assertEquals(3, host.server.actions.state(alice).jackpotSpins[1]);
        assertEquals(wheel.getString(R.string.purchase_congratulations_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(host.waitFor(() -> host.front == wheel && wheel.wheelScene.isShown() && wheel.selectedIndex == 2, 5000));
    }
}
