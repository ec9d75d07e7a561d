/*
 * Lets a ProtoMessageRecord2 travel through a Parcel, for example between a service and its
 * clients. The base class holds the message, and this subclass supplies the decoder for it.
 */
package com.renlano.client.android.services.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoMessageRecord2;
import unnamed.ProtoParcelableCreator;

public class IGoodsInfo extends ProtoParcelable<ProtoMessageRecord2> {

    public static final Parcelable.Creator<IGoodsInfo> CREATOR = new ProtoParcelableCreator<>(IGoodsInfo.class);

    public IGoodsInfo(ProtoMessage2 message) {
        super(message);
    }

    /**
     * Decodes by merging the bytes into a new ProtoMessageRecord2, so the result holds only fields
     * present in the data. Bad bytes throw InvalidProtocolBufferMicroException.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        ProtoMessageRecord2 message = new ProtoMessageRecord2();
        message.mergeFrom(data);
        return message;
    }

    public IGoodsInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
