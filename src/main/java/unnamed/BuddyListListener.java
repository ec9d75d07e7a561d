package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;

/**
 * The friends screen's roster list: the messaging service's calls reach its controller on the
 * main thread (added and changed entries as RosterEntryTask, removals and presence changes as
 * TaskRunner3 kinds 3 and 4); after each refresh the BuddiesAdapter shows the sorted entries and
 * changeListener is told. friendsOnly keeps only contacts subscribed both ways, onlineOnly only
 * contacts with a presence resource.
 */
public final class BuddyListListener extends RosterListController implements RosterListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Binder binder = new Binder();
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
        binder.attachInterface(this, RosterListenerBase.DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public boolean isVisible(IRosterEntry entry) {
        if (friendsOnly && entry.subscription != SubscriptionType.BOTH) {
            return false;
        }
        return !onlineOnly || (entry.presence != null && entry.presence.resources != null
                && !entry.presence.resources.isEmpty());
    }

    /**
     * Shows the visible entries in their new order (a contact keeps its row), then reports the
     * change.
     */
    @Override
    public void refresh() {
        super.refresh();
        ArrayList<Object> rows = new ArrayList<Object>();
        for (IRosterEntry entry : sorted) {
            if (isVisible(entry)) {
                key.setJid(entry.jid);
                int index = adapter.items.indexOf(key);
                ContactItem item = index >= 0 ? (ContactItem) adapter.items.get(index) : new BuddyItem(adapter);
                item.setRosterEntry(entry);
                rows.add(item);
            }
        }
        adapter.items.clear();
        adapter.items.addAll(rows);
        adapter.notifyDataSetChanged();
        if (changeListener != null) {
            changeListener.onChanged();
        }
    }

    @Override
    public void onRosterEntryAdded(IRosterEntry entry) {
        if (entry != null) {
            handler.post(new RosterEntryTask(this, entry, 0));
        }
    }

    @Override
    public void onRosterEntryChanged(IRosterEntry entry) {
        if (entry != null) {
            handler.post(new RosterEntryTask(this, entry, 1));
        }
    }

    @Override
    public void onPresenceChanged(IPresence presence, int diffMask) {
        if (presence != null && presence.from != null) {
            handler.post(new TaskRunner3(4, this, presence));
        }
    }

    @Override
    public void onRosterEntryRemoved(String jid) {
        if (jid != null) {
            handler.post(new TaskRunner3(3, this, jid));
        }
    }
}
