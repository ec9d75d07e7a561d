package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Turns roster entries into contact rows. A null entry gives an empty row, used as a lookup key.
 */
public final class RosterEntryFilter implements RosterEntryConverter {
    public final int kind;

    public RosterEntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public ContactItem convert(IRosterEntry entry) {
        ContactItem item = new ContactItem(null);
        item.setRosterEntry(entry);
        return item;
    }
}
