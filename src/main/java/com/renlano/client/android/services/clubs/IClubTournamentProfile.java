/*
 * Carries a ClubTournamentProfileMessage through a Parcel. It is created around an existing
 * message or read back from a Parcel, and parseMessage rebuilds the profile from its encoded
 * bytes.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ClubTournamentProfileMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

@SuppressWarnings("unused")
public class IClubTournamentProfile extends ProtoParcelable<ClubTournamentProfileMessage> {

    /**
     * Use a ClubTournamentProfileMessage, because that is the only type parseMessage rebuilds on
     * the way back.
     */
    public IClubTournamentProfile(ProtoMessage2 message) {
        super(message);
    }

    public IClubTournamentProfile(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Final, so the decoded type cannot be changed by a subclass.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        ClubTournamentProfileMessage m = new ClubTournamentProfileMessage();
        m.mergeFrom(bytes);
        return m;
    }

    /**
     * The diamond takes its type argument from the field's declared Creator type, so this is
     * equivalent to the explicit form used in the other wrappers.
     */
    public static final Parcelable.Creator<IClubTournamentProfile> CREATOR = new ProtoParcelableCreator<>(IClubTournamentProfile.class);

}
