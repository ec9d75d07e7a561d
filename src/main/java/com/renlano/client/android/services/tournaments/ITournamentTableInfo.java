/*
 * Wraps a UserProfile protobuf message so it can travel in an Android Parcel. Instances are built
 * either from an existing message or from a Parcel, and both are handed straight to
 * ProtoParcelable; parseMessage turns raw bytes back into a UserProfile.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.UserProfile;

public class ITournamentTableInfo extends ProtoParcelable<UserProfile> {
    public static final Parcelable.Creator<ITournamentTableInfo> CREATOR = new ProtoParcelableCreator<>(
        ITournamentTableInfo.class);

    public ITournamentTableInfo(ProtoMessage2 message)
    {
        super(message);
    }

    public ITournamentTableInfo(Parcel source)
            throws InvalidProtocolBufferMicroException
    {
        super(source);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data)
            throws InvalidProtocolBufferMicroException
    {
        // A fresh instance per call means the result holds only the fields decoded from data, with
        // nothing left over from an earlier decode.
        UserProfile message = new UserProfile();
        message.mergeFrom(data);
        return message;
    }
}
