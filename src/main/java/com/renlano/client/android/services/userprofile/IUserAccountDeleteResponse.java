/*
 * Wraps an AccountDeleteResponse protobuf message for Android Parcel transport via
 * ProtoParcelable. The message constructor and the Parcel constructor both delegate upward, and
 * parseMessage rebuilds an AccountDeleteResponse from raw bytes.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AccountDeleteResponse;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

/**
 * Parcelable container to provide access to the contained class.
 */
public class IUserAccountDeleteResponse extends ProtoParcelable<AccountDeleteResponse> {
    /**
     * Android finds this static CREATOR field by name when unparceling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<IUserAccountDeleteResponse> CREATOR = new ProtoParcelableCreator<>(
            IUserAccountDeleteResponse.class);

    public IUserAccountDeleteResponse(ProtoMessage2 message) {
        super(message);
    }

    public IUserAccountDeleteResponse(Parcel source)
            throws InvalidProtocolBufferMicroException
    {
        super(source);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data)
            throws InvalidProtocolBufferMicroException
    {
        AccountDeleteResponse message = new AccountDeleteResponse();
        message.mergeFrom(data);
        return message;
    }
}
