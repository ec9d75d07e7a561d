/*
 * Makes a ListMessageMicro protobuf message parcelable so it can be passed between Android
 * components. The message constructor wraps existing data, the Parcel constructor and CREATOR
 * restore it, and parseMessage decodes bytes into a new ListMessageMicro.
 */
package com.renlano.client.android.services.rakerace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ListMessageMicro;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IRakeRaceTopResponse extends ProtoParcelable<ListMessageMicro> {
    public IRakeRaceTopResponse(ProtoMessage2 message) {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<IRakeRaceTopResponse> CREATOR =
        new ProtoParcelableCreator<>(IRakeRaceTopResponse.class);

    public IRakeRaceTopResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException {
        // Merging into an empty ListMessageMicro yields only what messageArr encodes; an empty
        // array decodes to a message with no fields set.
        ListMessageMicro listMessageMicro = new ListMessageMicro();
        listMessageMicro.mergeFrom(messageArr);
        return listMessageMicro;
    }
}
