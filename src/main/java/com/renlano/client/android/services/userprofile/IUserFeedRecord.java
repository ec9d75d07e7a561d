/*
 * Makes a UserSummary protobuf message Parcelable through ProtoParcelable. The constructors accept
 * a message or a Parcel and pass it to the superclass, and parseMessage decodes bytes into a new
 * UserSummary.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.UserSummary;

public class IUserFeedRecord extends ProtoParcelable<UserSummary> {
    /**
     * Static CREATOR that Android reads to recreate IUserFeedRecord instances from a Parcel.
     */
    public static final Parcelable.Creator<IUserFeedRecord> CREATOR = new ProtoParcelableCreator<>(
	    IUserFeedRecord.class);

    public IUserFeedRecord(ProtoMessage2 message)
    {
        super(message);
    }

    public IUserFeedRecord(Parcel source)
            throws InvalidProtocolBufferMicroException
    {
        super(source);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data)
            throws InvalidProtocolBufferMicroException
    {
        UserSummary userSummary = new UserSummary();
        userSummary.mergeFrom(data);
        return userSummary;
    }
}
