/*
 * Wraps an AccountRestoreResponse protobuf message so it can move through an Android Parcel using
 * ProtoParcelable. Both constructors simply delegate to the superclass, and parseMessage rebuilds
 * an AccountRestoreResponse from raw bytes.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AccountRestoreResponse;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

/**
 * Parcelable container to provide access to the contained class.
 */
public class IUserAccountRestoreResponse extends ProtoParcelable<AccountRestoreResponse> {
    public static final Parcelable.Creator<IUserAccountRestoreResponse> CREATOR = new ProtoParcelableCreator<>(
            IUserAccountRestoreResponse.class);

    public IUserAccountRestoreResponse(ProtoMessage2 message) {
        super(message);
    }

    public IUserAccountRestoreResponse(Parcel source)
            throws InvalidProtocolBufferMicroException
    {
        super(source);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data)
            throws InvalidProtocolBufferMicroException
    {
        // Decoding into a fresh message means fields come only from data; a decode error
        // propagates as InvalidProtocolBufferMicroException.
        AccountRestoreResponse message = new AccountRestoreResponse();
        message.mergeFrom(data);
        return message;
    }
}
