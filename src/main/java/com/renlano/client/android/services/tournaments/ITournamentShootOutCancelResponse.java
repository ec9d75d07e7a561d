package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.TournamentShootOutCancelMessage;

/**
 * Parcelable wrapper whose payload is a TournamentShootOutCancelMessage.
 */
public class ITournamentShootOutCancelResponse extends ProtoParcelable<TournamentShootOutCancelMessage> {

    public static final Parcelable.Creator<ITournamentShootOutCancelResponse> CREATOR = new ProtoParcelableCreator<>(ITournamentShootOutCancelResponse.class);

    public ITournamentShootOutCancelResponse(ProtoMessage2 message) {
        super(message);
    }

    /**
     * Decodes into a new TournamentShootOutCancelMessage each time, since mergeFrom adds to
     * existing fields. A malformed payload throws and returns nothing.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        TournamentShootOutCancelMessage message = new TournamentShootOutCancelMessage();
        message.mergeFrom(data);
        return message;
    }

    /**
     * Callers unparcelling this must handle the parse exception.
     */
    public ITournamentShootOutCancelResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
