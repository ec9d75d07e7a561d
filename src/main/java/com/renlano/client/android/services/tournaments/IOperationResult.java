/*
 * Carries a MessageRef through a Parcel. The ProtoParcelable base does the serialization, and this
 * class supplies how the bytes turn back into a MessageRef.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.MessageRef;

public class IOperationResult extends ProtoParcelable<MessageRef> {

    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelableCreator<>(IOperationResult.class);

    public IOperationResult(ProtoMessage2 message) {
        super(message);
    }

    /**
     * The target MessageRef is built with the arguments 10 and false before the merge, so every
     * decoded result starts from that same state. Bad input throws
     * InvalidProtocolBufferMicroException.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        MessageRef message = new MessageRef(10, false);
        message.mergeFrom(data);
        return message;
    }

    public IOperationResult(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
