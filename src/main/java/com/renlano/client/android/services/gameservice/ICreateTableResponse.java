package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.Summary;
import unnamed.ge1;

/**
 * Wraps a Summary. The message class built in parseMessage must stay in step with the type
 * parameter.
 */
public class ICreateTableResponse extends ProtoParcelable<Summary> {

    public static final Parcelable.Creator<ICreateTableResponse> CREATOR =
            new ProtoParcelableCreator<ICreateTableResponse>(ICreateTableResponse.class);

    public ICreateTableResponse(ge1 protoMessage) {
        super(protoMessage);
    }

    /**
     * Can throw when the parcel holds bytes that are not a valid message; callers must handle it.
     */
    public ICreateTableResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ge1 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        Summary response = new Summary();
        response.d(data);
        return response;
    }
}
