/*
 * When run, adds one roster entry to its RosterListController and then refreshes that controller.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Runnable that applies a roster entry to the roster list controller and refreshes it.
 */
public final class RosterEntryTask implements Runnable {
    public final int mode;
    public final RosterListController owner;
    public final IRosterEntry entry;

    public RosterEntryTask(RosterListController owner, IRosterEntry entry, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // Both branches add the entry and then refresh, so mode 0 and every other mode behave the
        // same.
        switch (mode) {
            case 0:
                RosterListController owner = this.owner;
                owner.addEntry(this.entry);
                owner.refresh();
                break;
            default:
                RosterListController owner2 = this.owner;
                owner2.addEntry(this.entry);
                owner2.refresh();
                break;
        }
    }
}
