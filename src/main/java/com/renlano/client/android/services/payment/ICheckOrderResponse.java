/*
 * Lets a ClientInfo protobuf message travel inside an Android Parcel. Existing messages go through
 * the first constructor, unparcelling uses CREATOR and the Parcel constructor, and parseMessage
 * decodes raw bytes back into a ClientInfo.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ClientInfo;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class ICheckOrderResponse extends ProtoParcelable<ClientInfo>
{
    public ICheckOrderResponse(ProtoMessage2 message)
    {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<ICheckOrderResponse> CREATOR =
            new ProtoParcelableCreator<ICheckOrderResponse>(ICheckOrderResponse.class);

    public ICheckOrderResponse(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        // Starting from an empty ClientInfo, the result holds only the fields decoded from
        // messageArr; malformed bytes make mergeFrom throw.
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.mergeFrom(messageArr);
        return clientInfo;
    }
}
