/*
 * Holds one seat's move with its timing, amount, action code, flags, comment and option list, and
 * writes every field into a Parcel for transfer. isActive looks only at the done flag and
 * moveType.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.CreatorFactory;

/** Holds human move information */
public class HumanMove implements Parcelable {

    /**
     * Returns whether this move is still active: not done yet and of move
     * type 0
     * 
     * @return true when the move is active, false otherwise
     */
    public final boolean isActive() {
        return !done && moveType == 0;
    }

    public int moveType;
    public long startTime;
    public long endTime;
    public long deadline;    
    public int seatIndex;
    public long amount;
    public int actionCode;
    public boolean selected;
    public boolean done;
    public String comment;
    public long createdAt;
    public long updatedAt;
    public ArrayList options;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order (int, three longs, int, long, int, two flag ints, string,
        // two longs, list), and the reading side must consume them in exactly that order.
        dest.writeInt(moveType);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(deadline);
        dest.writeInt(seatIndex);
        dest.writeLong(amount);
        dest.writeInt(actionCode);
        // Booleans travel as ints, 1 for true and 0 for false.
        dest.writeInt(selected?1:0);
        dest.writeInt(done?1:0);
        dest.writeString(comment);
        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);
        dest.writeList(options);
    }

    public static final Parcelable.Creator<HumanMove> CREATOR = new CreatorFactory(4);

}
