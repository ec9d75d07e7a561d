/*
 * Moves a RatingRecordProto message between Android components as a Parcelable. Existing records
 * enter through the first constructor, unparcelling goes through CREATOR and the Parcel
 * constructor, and parseMessage decodes encoded bytes into a RatingRecordProto.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.RatingRecordProto;

public class IRatingRecord extends ProtoParcelable<RatingRecordProto>
{
    public IRatingRecord(ProtoMessage2 message)
    {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<IRatingRecord> CREATOR =
            new ProtoParcelableCreator<IRatingRecord>(IRatingRecord.class);

    public IRatingRecord(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        // A new RatingRecordProto per call keeps each parsed record separate; malformed bytes make
        // mergeFrom throw.
        RatingRecordProto record = new RatingRecordProto();
        record.mergeFrom(messageArr);
        return record;
    }
}
