/*
 * Makes a SessionInfoMicro message parcelable through the ProtoParcelable base. It can wrap an
 * existing message or restore one from a Parcel, and this class decides only which message type to
 * decode.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.SessionInfoMicro;
import unnamed.ProtoParcelableCreator;

public class ILeaderboardInfo extends ProtoParcelable<SessionInfoMicro> {

    public static final Parcelable.Creator<ILeaderboardInfo> CREATOR = new ProtoParcelableCreator<>(ILeaderboardInfo.class);

    public ILeaderboardInfo(ProtoMessage2 message) {
        super(message);
    }

    /**
     * Each call decodes into its own new SessionInfoMicro by merging the bytes, so results never
     * share state. Invalid bytes raise InvalidProtocolBufferMicroException.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        SessionInfoMicro message = new SessionInfoMicro();
        message.mergeFrom(data);
        return message;
    }

    public ILeaderboardInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
