/*
 * Parcelable copy of a chat message whose final fields are written by writeToParcel and read back,
 * in the same order, by the Parcel constructor. Equality and hashing rest on messageId alone, so
 * two messages with the same id compare equal whatever their text.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.CreatorFactory;
import unnamed.OwnerType;

/** Parcelable version of a message */
public class IMessage implements Parcelable {
	
    public final String from;
    public final String sender;
    public final CharSequence body;
    public final long timestamp;
    /** Message state, written to the parcel as its ordinal or -1 when null */
    public final OwnerType state;

    /** Message ID */
    public final int messageId;

    @Override
    public final int describeContents() {
        return 0;
    }

    public IMessage(String from, String sender, CharSequence body, long time,
            OwnerType state, int messageId) {
        this.from = from;
        this.sender = sender;
        this.body = body;
        this.timestamp = time;
        this.state = state;
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IMessage) {
            IMessage m = (IMessage) obj;
            return (messageId == m.messageId);
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return messageId;
    }

    @Override
    public final String toString() {
        return "184" + from + " (" + sender + "):" + body;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(from);
        out.writeString(sender);
        // TextUtils keeps any styling spans of the body, and CHAR_SEQUENCE_CREATOR restores them
        // when the message is read back.
        TextUtils.writeToParcel(body, out, 0);
        out.writeLong(timestamp);
        // A null state is stored as byte -1 and any other state as its ordinal, e.g. ordinal 2
        // becomes byte 2.
        out.writeByte((byte) (state == null ? -1 : state.ordinal()));
        out.writeInt(messageId);
    }

    public IMessage(Parcel in) {
        from = in.readString();
        sender = in.readString();
        body = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        timestamp = in.readLong();
        byte stateInt = in.readByte();
        // Negative bytes map back to null; others index OwnerType.values(), so reordering that
        // enum changes what a stored ordinal means.
        state = stateInt < 0 ? null : OwnerType.values()[stateInt];
        messageId = in.readInt();
    }

    public static final Parcelable.Creator<IMessage> CREATOR = new CreatorFactory(8);

}
