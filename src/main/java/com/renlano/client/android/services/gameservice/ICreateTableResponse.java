/*
 * Makes a Summary protobuf parcelable. Callers build it either from an existing message or from a
 * Parcel through CREATOR, and parseMessage fixes Summary as the decoded type.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.Summary;
import unnamed.ProtoMessage2;

public class ICreateTableResponse extends ProtoParcelable<Summary> {

    public static final Parcelable.Creator<ICreateTableResponse> CREATOR =
            new ProtoParcelableCreator<ICreateTableResponse>(ICreateTableResponse.class);

    /**
     * The argument is typed as the general ProtoMessage2, so nothing in this constructor checks
     * that it is actually a Summary.
     */
    public ICreateTableResponse(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }

    public ICreateTableResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Each call decodes into its own new Summary, so repeated parses never share state.
        Summary response = new Summary();
        response.mergeFrom(data);
        return response;
    }
}
