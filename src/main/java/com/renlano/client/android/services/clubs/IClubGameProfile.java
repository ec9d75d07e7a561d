/*
 * Wraps a ClubGameProfileMessage so it can be passed through a Parcel. It is built either around
 * an existing message or from a Parcel, and parseMessage decodes bytes back into that message
 * type.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ClubGameProfileMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IClubGameProfile extends ProtoParcelable<ClubGameProfileMessage> {

    /**
     * Give a ClubGameProfileMessage here so the wrapped type agrees with what parseMessage
     * produces after unparcelling.
     */
    public IClubGameProfile(ProtoMessage2 message) {
        super(message);
    }

    public IClubGameProfile(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Final, so every subclass decodes into ClubGameProfileMessage; invalid bytes raise
     * InvalidProtocolBufferMicroException.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        ClubGameProfileMessage m = new ClubGameProfileMessage();
        m.mergeFrom(bytes);
        return m;
    }

    public static final Parcelable.Creator<IClubGameProfile> CREATOR = new ProtoParcelableCreator<IClubGameProfile>(IClubGameProfile.class);

}
