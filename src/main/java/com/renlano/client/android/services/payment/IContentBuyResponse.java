/*
 * Carries a ContentBuyReply protobuf message through Android Parcels. One constructor wraps a
 * reply already in hand, the other restores one from a Parcel through the base class, and
 * parseMessage rebuilds the reply from its encoded bytes.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ContentBuyReply;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IContentBuyResponse extends ProtoParcelable<ContentBuyReply>
{
    public IContentBuyResponse(ProtoMessage2 message)
    {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<IContentBuyResponse> CREATOR =
            new ProtoParcelableCreator<IContentBuyResponse>(IContentBuyResponse.class);

    public IContentBuyResponse(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        // The local variable shares its type's name, so inside this method ContentBuyReply means
        // the fresh instance that mergeFrom fills.
        ContentBuyReply ContentBuyReply = new ContentBuyReply();
        ContentBuyReply.mergeFrom(messageArr);
        return ContentBuyReply;
    }
}
