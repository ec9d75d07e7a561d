/*
 * Wraps a TournamentWinner message as a Parcelable. ITournamentInfo stores the same message type
 * in its members map, keyed by userId, and puts it back into its own message when that is
 * parcelled.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.TournamentWinner;

public class IMemberInfo extends ProtoParcelable<TournamentWinner> {

    public static final Parcelable.Creator<IMemberInfo> CREATOR = new ProtoParcelableCreator<>(IMemberInfo.class);

    public IMemberInfo(ProtoMessage2 message) {
        super(message);
    }

    /**
     * Decodes by merging the bytes into a new TournamentWinner; malformed data throws
     * InvalidProtocolBufferMicroException instead of returning a half-filled winner.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        TournamentWinner message = new TournamentWinner();
        message.mergeFrom(data);
        return message;
    }

    public IMemberInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
