package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.AppUtils;
import unnamed.CreatorFactory;
import unnamed.PresenceAvailability;
import unnamed.PresenceType;

/**
 * Parcelable version of a presence
 */
public class IPresence implements Parcelable {

    public String from;
    public String status;
    public PresenceAvailability availability;
    public PresenceType mode;
    public boolean online;
    /** Service side only, not parcelled: the contact may see our presence (it asked to subscribe). */
    public boolean canSeeMe;
    /** Written to the parcel as a list of strings */
    public HashSet resources;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(from);
        out.writeString(status);
        // Availability and mode are written as ints through AppUtils.numberOrZero, not as enum
        // objects.
        out.writeInt(AppUtils.numberOrZero(availability));
        out.writeInt(AppUtils.numberOrZero(mode));
        out.writeByte((byte) (online ? 1 : 0));
        // resources must be non-null here. HashSet has no defined iteration order, so the written
        // list order can differ between writes.
        out.writeStringList(new ArrayList<String>(resources));
    }

    public static final Parcelable.Creator<IPresence> CREATOR = new CreatorFactory(9);

}
