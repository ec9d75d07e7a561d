package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Runnable that applies a roster entry to the controller and refreshes it.
 */
public final class RosterEntryTask implements Runnable {
    public final int mode;
    public final RosterController owner;
    public final IRosterEntry entry;

    public RosterEntryTask(RosterController owner, IRosterEntry entry, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // Every mode value, 0 included, does the same work: apply the entry, then refresh, in that
        // order so the refresh sees the new entry.
        switch (mode) {
            case 0:
                RosterController owner = this.owner;
                IRosterEntry rosterEntry = this.entry;
                owner.applyEntry(rosterEntry);
                owner.refresh();
                break;
            default:
                RosterController owner2 = this.owner;
                IRosterEntry rosterEntry2 = this.entry;
                owner2.applyEntry(rosterEntry2);
                owner2.refresh();
                break;
        }
    }
}
