/*
 * Lets a UserPlaceResponse protobuf message cross Android Parcel boundaries. Code holding a
 * decoded response uses the first constructor. CREATOR and the Parcel constructor rebuild it on
 * the receiving side, and parseMessage decodes the encoded bytes into a UserPlaceResponse.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.UserPlaceResponse;

public class IUserTopEarnersPlaceResponse extends ProtoParcelable<UserPlaceResponse>
{
    public IUserTopEarnersPlaceResponse(ProtoMessage2 message)
    {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<IUserTopEarnersPlaceResponse> CREATOR =
            new ProtoParcelableCreator<IUserTopEarnersPlaceResponse>(IUserTopEarnersPlaceResponse.class);

    public IUserTopEarnersPlaceResponse(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        // Decoding into a new UserPlaceResponse keeps the result tied to messageArr alone;
        // malformed bytes throw rather than return a message.
        UserPlaceResponse message = new UserPlaceResponse();
        message.mergeFrom(messageArr);
        return message;
    }
}
