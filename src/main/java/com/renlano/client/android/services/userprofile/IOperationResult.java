/*
 * Makes a NestedValue protobuf message Parcelable by extending ProtoParcelable. It is created from
 * a message or from a Parcel, and parseMessage restores a NestedValue from its encoded bytes.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.NestedValue;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

/**
 * Parcelable container to provide access to the contained class.
 */
public class IOperationResult extends ProtoParcelable<NestedValue> {
    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelableCreator<>(
            IOperationResult.class);

    public IOperationResult(ProtoMessage2 message) {
        super(message);
    }

    public IOperationResult(Parcel source)
            throws InvalidProtocolBufferMicroException
    {
        super(source);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data)
            throws InvalidProtocolBufferMicroException
    {
        // mergeFrom fills the new NestedValue from data and throws
        // InvalidProtocolBufferMicroException if the bytes do not decode; the exception passes
        // straight to the caller.
        NestedValue message = new NestedValue();
        message.mergeFrom(data);
        return message;
    }
}
