/*
 * Makes a JmTransferInfoResponse protobuf message parcelable through ProtoParcelable, accepting
 * either an existing message or a Parcel to build from.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.JmTransferInfoResponse;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IJmTransferInfoResponse extends ProtoParcelable<JmTransferInfoResponse> {

    public IJmTransferInfoResponse(ProtoMessage2 msg) {
        super(msg);
    }

    public IJmTransferInfoResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        ProtoMessage2 msg = new JmTransferInfoResponse();
        msg.mergeFrom(data);
        return msg;
    }

    public static final Parcelable.Creator<IJmTransferInfoResponse> CREATOR = new ProtoParcelableCreator<IJmTransferInfoResponse>(IJmTransferInfoResponse.class);

}
