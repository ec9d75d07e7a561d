package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.CreatorFactory;
import unnamed.JidUtils;
import unnamed.SubscriptionAction;
import unnamed.SubscriptionType;

/** Parcelable version of a roster entry */
public class IRosterEntry implements Parcelable {

    /**
     * A stored id of 0 means "not parsed yet", so a jid whose name part fails to parse is parsed
     * again on every call.
     */
    public final long getNumericId() {
        if (numericId == 0) {
            try {
                // the numeric id is parsed from the jid and cached
                numericId = Long.parseLong(JidUtils.getNode(jid));
            } catch (Exception e) {
                // numeric id stays 0 when it can't be parsed
            }
        }
        return numericId;
    }

    public String jid;
    /**
     * Numeric id of the roster item
     */
    public long numericId;
    public String nickname;
    public ArrayList groups;
    public SubscriptionType subscription;
    public SubscriptionAction ask;
    public boolean pending;
    public boolean approved;
    /** Service side only, not parcelled: a friendship request from this contact was rejected automatically. */
    public boolean autoRejected;
    public IPresence presence;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        // Entries match by jid ignoring case, so "A@x" equals "a@x"; this entry's jid must be
        // non-null.
        if (o instanceof IRosterEntry) {
            IRosterEntry other = (IRosterEntry) o;
            return jid.equalsIgnoreCase(other.jid);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals: case is folded per character, the same way equalsIgnoreCase compares.
        return JidUtils.hashIgnoringCase(jid);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(jid);
        // Uses getNumericId rather than the field, so the id is parsed from the jid before it is
        // written.
        out.writeLong(getNumericId());
        out.writeString(nickname);
        out.writeStringList(groups);
        out.writeInt(AppUtils.numberOrZero(subscription));
        out.writeInt(AppUtils.numberOrZero(ask));
        out.writeByte((byte) (pending ? 1 : 0));
        // presence is written as a nested parcelable, and approved comes after it; a reader must
        // keep this order.
        out.writeParcelable(presence, 0);
        out.writeByte((byte) (approved ? 1 : 0));
    }

    public static final Parcelable.Creator<IRosterEntry> CREATOR = new CreatorFactory(10);
}
