/*
 * Wraps an ItemListMessage as a Parcelable. One constructor wraps an existing message and the
 * other reads from a Parcel, and parseMessage decodes stored bytes back into an ItemListMessage.
 */
package com.renlano.client.android.services.career;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ItemListMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IUsersNearbyResponse extends ProtoParcelable<ItemListMessage> {

    /**
     * Pass an ItemListMessage here, since that is the type parseMessage rebuilds when the wrapper
     * is read back.
     */
    public IUsersNearbyResponse(ProtoMessage2 message) {
        super(message);
    }

    public IUsersNearbyResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Decoding goes into a newly created ItemListMessage, so nothing carries over between calls.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        ItemListMessage itemListMessage = new ItemListMessage();
        itemListMessage.mergeFrom(bytes);
        return itemListMessage;
    }

    public static final Parcelable.Creator<IUsersNearbyResponse> CREATOR = new ProtoParcelableCreator<IUsersNearbyResponse>(IUsersNearbyResponse.class);
}
