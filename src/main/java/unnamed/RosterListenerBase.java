package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.HashMap;

/**
 * Roster listener of a screen: the messaging service's calls are handed to the subclass on the
 * main thread. It keeps the entries it was told about, so a presence change reaches the subclass
 * with its contact's entry (carrying the new presence) and a removal with the removed entry.
 */
public abstract class RosterListenerBase extends Binder implements RosterListener {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.messaging.aidl.RosterListener";

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The known entries by JidUtils.toKey of their address; touched on the main thread only.
     */
    public final HashMap<String, IRosterEntry> entries = new HashMap<String, IRosterEntry>();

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
        handler.post(new Runnable() {
            @Override
            public void run() {
                entries.put(JidUtils.toKey(entry.jid), entry);
                onEntryAdded(entry);
            }
        });
    }

    @Override
    public final void onRosterEntryChanged(final IRosterEntry entry) {
        if (entry == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                entries.put(JidUtils.toKey(entry.jid), entry);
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
                IRosterEntry entry = entries.get(JidUtils.toKey(presence.from));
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
        if (jid == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IRosterEntry entry = entries.remove(JidUtils.toKey(jid));
                if (entry == null) {
                    entry = new IRosterEntry();
                    entry.jid = JidUtils.toBareJid(jid);
                }
                onEntryRemoved(entry);
            }
        });
    }
}
