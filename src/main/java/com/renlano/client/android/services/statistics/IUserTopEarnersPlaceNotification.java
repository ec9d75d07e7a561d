/*
 * Parcels a UserTopEarnersPlaceNotificationProto message together with an extra int, place, stored
 * outside the message. The base data is written first and place last, and the Parcel constructor
 * reads them in that order. Equality and hashing depend on place alone.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.UserTopEarnersPlaceNotificationProto;

public class IUserTopEarnersPlaceNotification extends ProtoParcelable<UserTopEarnersPlaceNotificationProto>
{
    /**
     * Not set by the message constructor, so it stays 0 there until assigned.
     */
    public int place;

    public static int instanceCount = 0;

    public IUserTopEarnersPlaceNotification(ProtoMessage2 message)
    {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<IUserTopEarnersPlaceNotification> CREATOR =
            new ProtoParcelableCreator<IUserTopEarnersPlaceNotification>(IUserTopEarnersPlaceNotification.class);

    public IUserTopEarnersPlaceNotification(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
        // Must come after super(in): writeToParcel appends place after the base data, and reading
        // out of order would misalign the Parcel.
        this.place = in.readInt();
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        ProtoMessage2 message = new UserTopEarnersPlaceNotificationProto();
        message.mergeFrom(messageArr);
        return message;
    }

    @Override
    public final boolean equals(Object o)
    {
        // Compares only place, so two notifications with place 3 are equal even when their
        // messages differ.
        return (o instanceof IUserTopEarnersPlaceNotification) && ((IUserTopEarnersPlaceNotification) o).place == this.place;
    }

    @Override
    public final int hashCode()
    {
        return this.place;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.place);
    }
}
