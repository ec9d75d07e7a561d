/*
 * Lets a StateUpdateMessage protobuf message be sent through Android Parcels. An already decoded
 * message goes to the first constructor. On the receiving side, CREATOR and the Parcel constructor
 * restore it, and parseMessage turns the stored bytes back into a StateUpdateMessage.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.StateUpdateMessage;

public class IPlayerReliabilityResponse extends ProtoParcelable<StateUpdateMessage>
{
    public IPlayerReliabilityResponse(ProtoMessage2 message)
    {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<IPlayerReliabilityResponse> CREATOR =
            new ProtoParcelableCreator<IPlayerReliabilityResponse>(IPlayerReliabilityResponse.class);

    public IPlayerReliabilityResponse(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        // Each call decodes into its own new StateUpdateMessage, so results do not share fields;
        // invalid input throws InvalidProtocolBufferMicroException.
        StateUpdateMessage clientInfo = new StateUpdateMessage();
        clientInfo.mergeFrom(messageArr);
        return clientInfo;
    }
}
