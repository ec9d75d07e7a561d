/*
 * Wraps a ByteArrayValue as a Parcelable. It shares its simple name with the IOperationResult in
 * the career package, which wraps a different message, so the import decides which one is used.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ByteArrayValue;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

@SuppressWarnings("unused")
public class IOperationResult extends ProtoParcelable<ByteArrayValue> {

    /**
     * Pass a ByteArrayValue so the wrapped type agrees with what parseMessage rebuilds.
     */
    public IOperationResult(ProtoMessage2 message) {
        super(message);
    }

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Decodes into a fresh ByteArrayValue; malformed bytes throw
     * InvalidProtocolBufferMicroException.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        ByteArrayValue m = new ByteArrayValue();
        m.mergeFrom(bytes);
        return m;
    }

    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelableCreator<IOperationResult>(IOperationResult.class);

}
