package unnamed;

import android.widget.BaseAdapter;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A contact shown in a list (friends, chat roster, club members, players nearby): its chat
 * address, name, user id and roster entry. Two items are the same contact when their addresses are
 * equal ignoring case, so an item with only setJid called serves as a lookup key.
 */
public class ContactItem {
    /**
     * The list or adapter the item belongs to; may be null.
     */
    public Object owner;
    public IRosterEntry rosterEntry;
    public String jid;
    public String name;
    public long userId;
    public boolean online;

    public ContactItem(Object owner) {
        this.owner = owner;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getJid() {
        return jid;
    }

    /**
     * Takes address, name, user id and presence from the roster entry; null keeps the address and
     * drops the rest of the roster data.
     */
    public void setRosterEntry(IRosterEntry entry) {
        this.rosterEntry = entry;
        if (entry != null) {
            if (entry.jid != null) {
                jid = entry.jid;
            }
            if (entry.nickname != null) {
                name = entry.nickname;
            }
            long id = entry.getNumericId();
            if (id != 0) {
                userId = id;
            }
            online = entry.presence != null && entry.presence.resources != null && !entry.presence.resources.isEmpty();
        } else {
            online = false;
        }
    }

    /**
     * The name to show: the known name, else the user part of the address, else "".
     */
    public String getName() {
        if (name != null && name.length() > 0) {
            return name;
        }
        String node = JidUtils.getNode(jid);
        return node != null ? node : "";
    }

    public String getDisplayName() {
        return getName();
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    /**
     * Friends (a roster entry subscribed both ways) sort before the other contacts.
     */
    public boolean isFavorite() {
        return rosterEntry != null && rosterEntry.subscription != null
                && AppUtils.numberOrZero(rosterEntry.subscription) == SubscriptionType.BOTH.value;
    }

    /**
     * Whether a chat can be opened with the contact.
     */
    public boolean supportsChat() {
        return jid != null;
    }

    public boolean isMuted() {
        return false;
    }

    public boolean isBlocked() {
        return false;
    }

    /**
     * Redraws the item: its owner adapter, if any, is told its data changed.
     */
    public void invalidate() {
        if (owner instanceof BaseAdapter) {
            ((BaseAdapter) owner).notifyDataSetChanged();
        }
    }

    /**
     * Keeps the item's remote subscriptions in step with its state; plain contacts have none.
     */
    public void refreshSubscription() {
    }

    public boolean shouldSubscribe() {
        return false;
    }

    /**
     * The item is no longer shown.
     */
    public void onRecycle() {
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContactItem)) {
            return false;
        }
        String other = ((ContactItem) o).jid;
        return jid == null ? other == null : jid.equalsIgnoreCase(other);
    }

    @Override
    public int hashCode() {
        return JidUtils.hashIgnoringCase(jid);
    }
}
