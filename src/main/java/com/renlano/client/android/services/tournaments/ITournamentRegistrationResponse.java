package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.ProtoRecordMicro;

/**
 * Parcelable wrapper whose payload is a ProtoRecordMicro.
 */
public class ITournamentRegistrationResponse extends ProtoParcelable<ProtoRecordMicro> {

    /**
     * Android reads this field by name to rebuild instances from a Parcel, so keep it public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<ITournamentRegistrationResponse> CREATOR = new ProtoParcelableCreator<>(ITournamentRegistrationResponse.class);

    public ITournamentRegistrationResponse(ProtoMessage2 message) {
        super(message);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        ProtoRecordMicro message = new ProtoRecordMicro();
        message.mergeFrom(data);
        return message;
    }

    /**
     * Throws on bytes that do not parse.
     */
    public ITournamentRegistrationResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
