/*
 * Parcelable carrier for a ProtoRecord30 protobuf message. The message constructor wraps an
 * existing record, while CREATOR and the Parcel constructor rebuild one after transfer.
 * parseMessage is the override that decodes bytes into a ProtoRecord30.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.ProtoRecord30;

public class IPlayerStatisticsRecord extends ProtoParcelable<ProtoRecord30>
{
    public IPlayerStatisticsRecord(ProtoMessage2 message)
    {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<IPlayerStatisticsRecord> CREATOR =
            new ProtoParcelableCreator<IPlayerStatisticsRecord>(IPlayerStatisticsRecord.class);

    /**
     * Construction from a Parcel throws InvalidProtocolBufferMicroException if the record bytes
     * are malformed.
     */
    public IPlayerStatisticsRecord(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        // Merges into a fresh ProtoRecord30, so only fields present in messageArr are set.
        ProtoRecord30 protoRecord = new ProtoRecord30();
        protoRecord.mergeFrom(messageArr);
        return protoRecord;
    }
}
