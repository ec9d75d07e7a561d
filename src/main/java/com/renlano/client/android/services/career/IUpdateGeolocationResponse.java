/*
 * Carries an UpdateGeolocationResponseMessage through a Parcel. With only the Parcel constructor,
 * instances come from unparcelling, and parseMessage rebuilds the response from its serialized
 * bytes.
 */
package com.renlano.client.android.services.career;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.UpdateGeolocationResponseMessage;

public class IUpdateGeolocationResponse extends ProtoParcelable<UpdateGeolocationResponseMessage> {

    public IUpdateGeolocationResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * A fresh message is merged from the bytes. Empty input leaves all fields at defaults, and
     * corrupt input throws InvalidProtocolBufferMicroException.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        UpdateGeolocationResponseMessage m = new UpdateGeolocationResponseMessage();
        m.mergeFrom(bytes);
        return m;
    }

    /**
     * Android looks up this CREATOR field by name when unparcelling this type.
     */
    public static final Parcelable.Creator<IUpdateGeolocationResponse> CREATOR = new ProtoParcelableCreator<IUpdateGeolocationResponse>(IUpdateGeolocationResponse.class);
}
