package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Keeps a BuddiesAdapter in step with the roster of the storage service and tells changeListener
 * after each change. friendsOnly keeps only contacts subscribed both ways, onlineOnly only contacts
 * with a presence resource.
 */
public final class BuddyListListener extends RosterListenerBase {
    public final BuddiesAdapter adapter;
    public final ChangeListener changeListener;
    public final boolean friendsOnly;
    public final boolean onlineOnly;
    /** Reused as the lookup key; its address is set before each search. */
    public final ContactItem key = new ContactItem(null);

    public BuddyListListener(BuddiesAdapter adapter, ChangeListener changeListener, boolean friendsOnly, boolean onlineOnly) {
        this.adapter = adapter;
        this.changeListener = changeListener;
        this.friendsOnly = friendsOnly;
        this.onlineOnly = onlineOnly;
    }

    public boolean isVisible(IRosterEntry entry) {
        if (friendsOnly && entry.subscription != SubscriptionType.BOTH) {
            return false;
        }
        return !onlineOnly || (entry.presence != null && entry.presence.resources != null
                && !entry.presence.resources.isEmpty());
    }

    /** Adds, updates or removes the entry's row as its visibility says, then reports the change. */
    public void apply(IRosterEntry entry) {
        key.setJid(entry.jid);
        int index = adapter.items.indexOf(key);
        if (isVisible(entry)) {
            if (index >= 0) {
                ((ContactItem) adapter.items.get(index)).setRosterEntry(entry);
            } else {
                ContactItem item = new BuddyItem(adapter);
                item.setRosterEntry(entry);
                adapter.items.add(item);
            }
        } else if (index >= 0) {
            adapter.items.remove(index);
        }
        adapter.notifyDataSetChanged();
        changed();
    }

    private void changed() {
        if (changeListener != null) {
            changeListener.onChanged();
        }
    }

    @Override
    public void onEntryAdded(IRosterEntry entry) {
        apply(entry);
    }

    @Override
    public void onEntryUpdated(IRosterEntry entry) {
        apply(entry);
    }

    @Override
    public void onEntryChanged(int flags, IRosterEntry entry) {
        apply(entry);
    }

    @Override
    public void onEntryRemoved(IRosterEntry entry) {
        key.setJid(entry.jid);
        if (adapter.items.remove(key)) {
            adapter.notifyDataSetChanged();
        }
        changed();
    }
}
