package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.NamedValueMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

/**
 * Parcelable wrapper whose payload is a NamedValueMessage.
 */
public class ITournamentShootOutPlayResponse extends ProtoParcelable<NamedValueMessage> {

    public static final Parcelable.Creator<ITournamentShootOutPlayResponse> CREATOR = new ProtoParcelableCreator<>(ITournamentShootOutPlayResponse.class);

    public ITournamentShootOutPlayResponse(ProtoMessage2 message) {
        super(message);
    }

    /**
     * Always returns a newly built NamedValueMessage, so nothing merges in from an earlier parse.
     * Invalid bytes throw instead.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        NamedValueMessage message = new NamedValueMessage();
        message.mergeFrom(data);
        return message;
    }

    public ITournamentShootOutPlayResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
