/*
 * Carries a ResultProto protobuf message through Parcels on top of ProtoParcelable, created from a
 * live message or from a Parcel.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.ResultProto;

public class IOperationResult extends ProtoParcelable<ResultProto> {

    public IOperationResult(ProtoMessage2 msg) {
        super(msg);
    }

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        ProtoMessage2 msg = new ResultProto();
        msg.mergeFrom(data);
        return msg;
    }

    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelableCreator<IOperationResult>(IOperationResult.class);

}
