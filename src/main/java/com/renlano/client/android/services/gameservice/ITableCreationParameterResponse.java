/*
 * Wraps a Session protobuf as a Parcelable for the game service. The base class handles both
 * construction paths, and this subclass only provides decoding into Session.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.Session;
import unnamed.ProtoMessage2;

public class ITableCreationParameterResponse extends ProtoParcelable<Session> {

    public static final Parcelable.Creator<ITableCreationParameterResponse> CREATOR =
            new ProtoParcelableCreator<ITableCreationParameterResponse>(ITableCreationParameterResponse.class);

    public ITableCreationParameterResponse(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }

    /**
     * Rebuilds the object from a Parcel. If the stored bytes are not a valid message, the
     * exception propagates to the caller, usually through CREATOR.
     */
    public ITableCreationParameterResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // mergeFrom fills a new Session. Fields the data omits remain at their defaults.
        Session response = new Session();
        response.mergeFrom(data);
        return response;
    }
}
