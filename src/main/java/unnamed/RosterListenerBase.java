package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Roster listener of a screen: the messaging service's calls are handed to the subclass on the
 * main thread (added and removed entries through DispatchRunnable7 kinds 1 and 2). It keeps the
 * entries it was told about, so a presence change reaches the subclass with its contact's entry
 * (carrying the new presence) and a removal with the removed entry.
 */
public abstract class RosterListenerBase extends Binder implements RosterListener {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.messaging.aidl.RosterListener";

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The known entries by their address; touched on the main thread only.
     */
    public final HashMap<String, IRosterEntry> entries = new RosterListController.ByAddress<IRosterEntry>();

    public RosterListenerBase() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Whether the user is in the roster as a friend (subscribed both ways). */
    public boolean isFriend(long userId) {
        for (IRosterEntry entry : entries.values()) {
            if (entry.getNumericId() == userId) {
                return entry.subscription == SubscriptionType.BOTH;
            }
        }
        return false;
    }

    /**
     * A contact joined the roster.
     */
    public abstract void onEntryAdded(IRosterEntry entry);

    /**
     * A contact's entry changed (nickname, subscription, groups).
     */
    public abstract void onEntryUpdated(IRosterEntry entry);

    /**
     * A contact's presence changed; flags is the service's change mask.
     */
    public abstract void onEntryChanged(int flags, IRosterEntry entry);

    /**
     * A contact left the roster.
     */
    public abstract void onEntryRemoved(IRosterEntry entry);

    @Override
    public final void onRosterEntryAdded(final IRosterEntry entry) {
        if (entry == null) {
            return;
        }
        ArrayList<IRosterEntry> added = new ArrayList<IRosterEntry>();
        added.add(entry);
        handler.post(new DispatchRunnable7(1, this, added, false));
    }

    @Override
    public final void onRosterEntryChanged(final IRosterEntry entry) {
        if (entry == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                addEntry(entry);
                onEntryUpdated(entry);
            }
        });
    }

    @Override
    public final void onPresenceChanged(final IPresence presence, final int diffMask) {
        if (presence == null || presence.from == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IRosterEntry entry = entries.get(presence.from);
                if (entry == null) {
                    // A contact this listener was not told about yet: it is described by its
                    // address and presence only.
                    entry = new IRosterEntry();
                    entry.jid = JidUtils.toBareJid(presence.from);
                }
                entry.presence = presence;
                onEntryChanged(diffMask, entry);
            }
        });
    }

    @Override
    public final void onRosterEntryRemoved(final String jid) {
        if (jid != null) {
            handler.post(new DispatchRunnable7(2, this, jid, false));
        }
    }

    public void addEntry(IRosterEntry entry) {
        entries.put(entry.jid, entry);
    }

    public void notifyEntryAdded(IRosterEntry entry) {
        onEntryAdded(entry);
    }

    public void notifyEntryRemoved(IRosterEntry entry) {
        onEntryRemoved(entry);
    }
}
