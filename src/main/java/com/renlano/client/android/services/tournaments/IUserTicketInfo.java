/*
 * Wraps a TimestampedMessage2 protobuf message for passing through an Android Parcel. One
 * constructor takes a ready message and the other a Parcel, both deferring to ProtoParcelable,
 * while parseMessage decodes raw bytes into a new TimestampedMessage2.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.TimestampedMessage2;

public class IUserTicketInfo extends ProtoParcelable<TimestampedMessage2> {
    /**
     * Android reads this static CREATOR field to rebuild IUserTicketInfo objects from a Parcel, so
     * it must keep this exact name and stay public and static.
     */
    public static final Parcelable.Creator<IUserTicketInfo> CREATOR = new ProtoParcelableCreator<>(
        IUserTicketInfo.class);

    public IUserTicketInfo(ProtoMessage2 message)
    {
        super(message);
    }

    public IUserTicketInfo(Parcel source)
            throws InvalidProtocolBufferMicroException
    {
        super(source);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data)
            throws InvalidProtocolBufferMicroException
    {
        TimestampedMessage2 message = new TimestampedMessage2();
        message.mergeFrom(data);
        return message;
    }
}
