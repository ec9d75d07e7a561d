/*
 * Carries a GoodsBuyResponseMessage across process boundaries as a Parcelable. The ProtoParcelable
 * base does the parcel work, and this class only names the concrete message type that bytes are
 * decoded into.
 */
package com.renlano.client.android.services.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.GoodsBuyResponseMessage;
import unnamed.ProtoParcelableCreator;

public class IGoodsBuyResponse extends ProtoParcelable<GoodsBuyResponseMessage> {

    public static final Parcelable.Creator<IGoodsBuyResponse> CREATOR = new ProtoParcelableCreator<>(IGoodsBuyResponse.class);

    public IGoodsBuyResponse(ProtoMessage2 message) {
        super(message);
    }

    /**
     * Merges the bytes into a fresh GoodsBuyResponseMessage, so no field survives from an earlier
     * message. Malformed input raises InvalidProtocolBufferMicroException.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        GoodsBuyResponseMessage message = new GoodsBuyResponseMessage();
        message.mergeFrom(data);
        return message;
    }

    public IGoodsBuyResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
