/*
 * Parcelable wrapper for a BoolIntMessage, built from a live message or from a Parcel. All parcel
 * reading and writing stays in ProtoParcelable, and this class fixes only the payload type.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.BoolIntMessage;

public class IMemberRebuyInfo extends ProtoParcelable<BoolIntMessage> {

    public static final Parcelable.Creator<IMemberRebuyInfo> CREATOR = new ProtoParcelableCreator<>(IMemberRebuyInfo.class);

    public IMemberRebuyInfo(ProtoMessage2 message) {
        super(message);
    }

    /**
     * Starts from an empty BoolIntMessage and merges the bytes into it, so absent fields keep
     * their defaults. Unparseable input raises InvalidProtocolBufferMicroException.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        BoolIntMessage message = new BoolIntMessage();
        message.mergeFrom(data);
        return message;
    }

    public IMemberRebuyInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
