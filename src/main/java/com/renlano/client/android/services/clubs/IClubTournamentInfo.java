/*
 * Wraps a ClubTournamentInfoMessage so it can cross a Parcel. One constructor takes an existing
 * message, the other reads from a Parcel, and parseMessage decides the decoded type.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ClubTournamentInfoMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IClubTournamentInfo extends ProtoParcelable<ClubTournamentInfoMessage> {

    /**
     * Supply a ClubTournamentInfoMessage, matching the type parseMessage creates after
     * unparcelling.
     */
    public IClubTournamentInfo(ProtoMessage2 message) {
        super(message);
    }

    public IClubTournamentInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Merging into a newly created message means earlier decodes cannot leak fields into this one;
     * corrupt bytes throw InvalidProtocolBufferMicroException.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        ClubTournamentInfoMessage m = new ClubTournamentInfoMessage();
        m.mergeFrom(bytes);
        return m;
    }

    public static final Parcelable.Creator<IClubTournamentInfo> CREATOR = new ProtoParcelableCreator<IClubTournamentInfo>(IClubTournamentInfo.class);
}
