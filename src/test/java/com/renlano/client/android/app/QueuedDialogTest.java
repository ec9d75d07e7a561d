/*
 * Pushes two headlines back to back and checks that they reach the user one at a time, in the
 * order they were pushed, each on the pending-dialog screen. Once both are confirmed, the same
 * lobby instance must be back in front.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renlano.client.android.app.activities.HeadlineMessageDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.TPShellActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Notices;

/** Dialogs the service queues (headlines the server pushes) show one at a time; OK closes each. */
@RunWith(RobolectricTestRunner.class)
public class QueuedDialogTest extends Host.Session {
    /**
     * Waits for the next pending dialog, checks that it is a headline showing both strings, and
     * presses OK. The second call can only pass once the first OK lets the queue move on.
     */
    private void okOnHeadline(String subject, String text) {
        assertTrue(WelcomeTest.waitForPendingDialog(host));
        assertTrue(((PendingDialogActivity) host.front).dialog instanceof HeadlineMessageDialogFragment);
        assertNotNull(host.find(subject));
        assertNotNull(host.find(text));
        host.click(host.front.getString(R.string.btn_ok));
    }

    @Test
    public void pushedHeadlinesShowOneAfterTheOther() throws Exception {
        host = Host.launch();
        TPShellActivity lobby = WelcomeTest.enterLobby(host);
        assertTrue(Notices.pushHeadline(host.server, "alice@example.com", "Maintenance", "Tables close at midnight"));
        assertTrue(Notices.pushHeadline(host.server, "alice@example.com", "Freeroll", "Starts at nine"));

        okOnHeadline("Maintenance", "Tables close at midnight");
        okOnHeadline("Freeroll", "Starts at nine");
        assertSame(lobby, host.waitForFront(TPShellActivity.class, 5000));
    }
}
