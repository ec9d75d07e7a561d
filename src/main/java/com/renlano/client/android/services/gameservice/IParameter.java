/*
 * Makes a ParameterMessage2 protobuf parcelable. ProtoParcelable drives construction and writing,
 * and parseMessage tells it to decode stored bytes as ParameterMessage2.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParameterMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.ProtoMessage2;

public class IParameter extends ProtoParcelable<ParameterMessage2> {

    public static final Parcelable.Creator<IParameter> CREATOR = new ProtoParcelableCreator<IParameter>(IParameter.class);

    public IParameter(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }

    public IParameter(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // A fresh ParameterMessage2 keeps each decode independent. Bytes that fail to parse throw
        // InvalidProtocolBufferMicroException.
        ParameterMessage2 response = new ParameterMessage2();
        response.mergeFrom(data);
        return response;
    }

}
