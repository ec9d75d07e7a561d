/*
 * Puts a ResultCodeMessage protobuf message into Android Parcels and back. The message constructor
 * wraps an existing result, CREATOR and the Parcel constructor handle unparcelling, and
 * parseMessage decodes encoded bytes into a ResultCodeMessage.
 */
package com.renlano.client.android.services.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.ResultCodeMessage;

public class IOperationResult extends ProtoParcelable<ResultCodeMessage>
{
    public IOperationResult(ProtoMessage2 message)
    {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<IOperationResult> CREATOR =
            new ProtoParcelableCreator<IOperationResult>(IOperationResult.class);

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        // Starting from an empty ResultCodeMessage means the returned result reflects messageArr
        // only; bad bytes throw from mergeFrom.
        ResultCodeMessage result = new ResultCodeMessage();
        result.mergeFrom(messageArr);
        return result;
    }
}
