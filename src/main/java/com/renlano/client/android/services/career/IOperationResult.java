/*
 * Wraps an OperationResultMessage so it can cross a Parcel. It can be built around an existing
 * message or read from a Parcel, and parseMessage always decodes into a new
 * OperationResultMessage.
 */
package com.renlano.client.android.services.career;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.OperationResultMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

@SuppressWarnings("unused")
public class IOperationResult extends ProtoParcelable<OperationResultMessage> {

    /**
     * The parameter accepts any ProtoMessage2, but pass an OperationResultMessage so the wrapped
     * type matches what parseMessage rebuilds after unparcelling.
     */
    public IOperationResult(ProtoMessage2 message) {
        super(message);
    }

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Each call creates a new message, so decoding never merges into earlier state.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        OperationResultMessage m = new OperationResultMessage();
        m.mergeFrom(bytes);
        return m;
    }

    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelableCreator<IOperationResult>(IOperationResult.class);
}
