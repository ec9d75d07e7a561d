/*
 * Parcelable holder for a GoodsPurchaseInfoMessage. One constructor wraps an already built
 * message, and the other rebuilds the holder from a Parcel, using parseMessage to pick the message
 * class.
 */
package com.renlano.client.android.services.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.GoodsPurchaseInfoMessage;

public class IGoodsPurchaseInfo extends ProtoParcelable<GoodsPurchaseInfoMessage> {

    public static final Parcelable.Creator<IGoodsPurchaseInfo> CREATOR = new ProtoParcelableCreator<>(IGoodsPurchaseInfo.class);

    public IGoodsPurchaseInfo(ProtoMessage2 message) {
        super(message);
    }

    /**
     * A fresh GoodsPurchaseInfoMessage receives the merged bytes, so each decode starts empty.
     * Truncated or malformed data ends in InvalidProtocolBufferMicroException, which the Parcel
     * constructor also declares.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        GoodsPurchaseInfoMessage message = new GoodsPurchaseInfoMessage();
        message.mergeFrom(data);
        return message;
    }

    public IGoodsPurchaseInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
