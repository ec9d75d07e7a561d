/*
 * Lets a ResponseMessage protobuf travel in a Parcel. ProtoParcelable does the reading and
 * writing, and parseMessage names ResponseMessage as the type the stored bytes decode into.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.ResponseMessage;
import unnamed.ProtoMessage2;

public class IGameResult extends ProtoParcelable<ResponseMessage> {

    public static final Parcelable.Creator<IGameResult> CREATOR = new ProtoParcelableCreator<IGameResult>(IGameResult.class);

    public IGameResult(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }

    public IGameResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Malformed input surfaces as InvalidProtocolBufferMicroException from mergeFrom instead
        // of yielding a partly filled message.
        ResponseMessage response = new ResponseMessage();
        response.mergeFrom(data);
        return response;
    }
}
