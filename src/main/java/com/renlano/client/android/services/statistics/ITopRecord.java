/*
 * Makes a TopRecordEntry protobuf message parcelable. The first constructor wraps an entry that is
 * already decoded. CREATOR and the Parcel constructor restore one from a Parcel, with parseMessage
 * converting the bytes into a TopRecordEntry.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.TopRecordEntry;

public class ITopRecord extends ProtoParcelable<TopRecordEntry>
{
    public ITopRecord(ProtoMessage2 protoRecord)
    {
        super(protoRecord);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<ITopRecord> CREATOR =
            new ProtoParcelableCreator<ITopRecord>(ITopRecord.class);

    public ITopRecord(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        // Decoding into an empty TopRecordEntry means the returned entry holds exactly what
        // messageArr encodes; errors surface as InvalidProtocolBufferMicroException.
        TopRecordEntry topRecordEntry = new TopRecordEntry();
        topRecordEntry.mergeFrom(messageArr);
        return topRecordEntry;
    }
}
