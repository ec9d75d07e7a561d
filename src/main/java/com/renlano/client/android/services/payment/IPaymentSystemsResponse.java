/*
 * Moves a PaymentSystemsReply protobuf message across Android Parcels. Instances come either from
 * a decoded reply or from a Parcel, the latter through CREATOR, and parseMessage is the override
 * that decodes stored bytes into a PaymentSystemsReply.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PaymentSystemsReply;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IPaymentSystemsResponse extends ProtoParcelable<PaymentSystemsReply>
{
    public IPaymentSystemsResponse(ProtoMessage2 message)
    {
        super(message);
    }

    public IPaymentSystemsResponse(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<IPaymentSystemsResponse> CREATOR =
            new ProtoParcelableCreator<IPaymentSystemsResponse>(IPaymentSystemsResponse.class);

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        // Decoding into a new PaymentSystemsReply keeps the result independent of any earlier
        // message; invalid bytes throw from mergeFrom.
        PaymentSystemsReply clientInfo = new PaymentSystemsReply();
        clientInfo.mergeFrom(messageArr);
        return clientInfo;
    }
}
