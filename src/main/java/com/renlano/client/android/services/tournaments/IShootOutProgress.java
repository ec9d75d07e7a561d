/*
 * Makes a TypedValueMessage parcelable. The base class keeps the message and writes it, and this
 * subclass names the type used when it is read back from a Parcel or bytes.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.TypedValueMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IShootOutProgress extends ProtoParcelable<TypedValueMessage> {

    public static final Parcelable.Creator<IShootOutProgress> CREATOR = new ProtoParcelableCreator<>(IShootOutProgress.class);

    public IShootOutProgress(ProtoMessage2 message) {
        super(message);
    }

    /**
     * Builds a fresh TypedValueMessage and merges the bytes into it, so repeated decodes never
     * share an instance. Malformed data raises InvalidProtocolBufferMicroException.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        TypedValueMessage message = new TypedValueMessage();
        message.mergeFrom(data);
        return message;
    }

    public IShootOutProgress(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
