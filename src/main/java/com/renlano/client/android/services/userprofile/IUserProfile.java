/*
 * Wraps a UserProfileData protobuf message so it can pass through an Android Parcel. Instances
 * come from a message or from a Parcel via ProtoParcelable, and parseMessage decodes raw bytes
 * into a new UserProfileData.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.UserProfileData;

/**
 * Parcelable container to provide access to the contained class.
 */
public class IUserProfile extends ProtoParcelable<UserProfileData> {
    public static final Parcelable.Creator<IUserProfile> CREATOR = new ProtoParcelableCreator<>(
            IUserProfile.class);

    public IUserProfile(ProtoMessage2 message) {
        super(message);
    }

    /**
     * Reading from a Parcel can throw InvalidProtocolBufferMicroException, a checked exception
     * that callers must catch or declare.
     */
    public IUserProfile(Parcel source)
            throws InvalidProtocolBufferMicroException
    {
        super(source);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data)
            throws InvalidProtocolBufferMicroException
    {
        UserProfileData message = new UserProfileData();
        message.mergeFrom(data);
        return message;
    }
}
