package unnamed;

import java.util.Collections;
import java.util.Comparator;

/**
 * Order of the chats screen's tabs (kind 0): chats with unread messages first, then by name,
 * ignoring case.
 */
public final class RosterSorter implements Comparator<ChatContact> {

    public final ChatRosterAdapter adapter;
    public final int kind;

    public RosterSorter(ChatRosterAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int compare(ChatContact a, ChatContact b) {
        if (a.unread != b.unread) {
            return a.unread ? -1 : 1;
        }
        String nameA = a.name == null ? "" : a.name;
        String nameB = b.name == null ? "" : b.name;
        return nameA.compareToIgnoreCase(nameB);
    }

    /** Sorts the adapter's tabs in place. */
    public void sort() {
        Collections.sort(adapter.items, this);
    }
}
