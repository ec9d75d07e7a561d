package com.renlano.client.android.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.TPShellActivity;
import com.renlano.client.android.fragments.DoubleBonusCardReceivedDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J26: a double bonus card the server gives is shown with its time; "get bonus" opens the cashier. */
@RunWith(RobolectricTestRunner.class)
public class DoubleBonusCardTest {
    private Host host;

    @After
    public void close() throws Exception {
        if (host != null) {
            host.close();
        }
    }

    private DoubleBonusCardReceivedDialog cardFor(long millis) throws Exception {
        host = Host.launch().logIn("alice@example.com", "alice-pass");
        host.waitForFront(TPShellActivity.class, 20000);
        assertTrue(host.server.actions.giveDoubleBonusCard(host.server, "alice@example.com", millis));
        assertTrue(WelcomeTest.waitForPendingDialog(host));
        return (DoubleBonusCardReceivedDialog) ((PendingDialogActivity) host.front).dialog;
    }

    @Test
    public void getBonusOpensTheCashier() throws Exception {
        DoubleBonusCardReceivedDialog card = cardFor(3600000);
        host.click(card.getString(R.string.double_bonus_card_dialog_btn_get_bonus));
        host.waitForFront(CashierActivity.class, 10000);
    }

    @Test
    public void theCardsDialogGoesWhenItsTimeIsOver() throws Exception {
        DoubleBonusCardReceivedDialog card = cardFor(30000);
        assertTrue(card.getDialog().isShowing());
        host.passTime(31000);
        assertFalse(card.getDialog() != null && card.getDialog().isShowing());
    }
}
