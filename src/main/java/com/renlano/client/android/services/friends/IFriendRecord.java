/*
 * Wraps a TimeRangeMessage protobuf as a Parcelable so it can be passed between Android
 * components. Building it from a message or from a Parcel is left to ProtoParcelable, and
 * parseMessage turns raw bytes back into a TimeRangeMessage.
 */
package com.renlano.client.android.services.friends;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.TimeRangeMessage;
import unnamed.ProtoMessage2;

public class IFriendRecord extends ProtoParcelable<TimeRangeMessage> {

    public static final Parcelable.Creator<IFriendRecord> CREATOR = new ProtoParcelableCreator<IFriendRecord>(IFriendRecord.class);

    public IFriendRecord(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }

    public IFriendRecord(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // A fresh instance is used because mergeFrom adds onto whatever the message already holds.
        // Fields absent from the data keep their defaults, and bytes that do not decode raise
        // InvalidProtocolBufferMicroException.
        TimeRangeMessage response = new TimeRangeMessage();
        response.mergeFrom(data);
        return response;
    }
}
