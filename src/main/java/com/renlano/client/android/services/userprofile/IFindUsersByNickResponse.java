/*
 * Wraps a RepeatedKeyMessage protobuf message as a Parcelable through ProtoParcelable, so it can
 * be built from a message or from a Parcel. parseMessage is the hook that turns raw bytes into a
 * RepeatedKeyMessage.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.RepeatedKeyMessage;

/**
 * Parcelable container to provide access to the contained class.
 */
public class IFindUsersByNickResponse extends ProtoParcelable<RepeatedKeyMessage> {
    /**
     * The static CREATOR field is what Android looks up to unparcel IFindUsersByNickResponse; it
     * is built from the class object and must keep this name.
     */
    public static final Parcelable.Creator<IFindUsersByNickResponse> CREATOR = new ProtoParcelableCreator<>(
            IFindUsersByNickResponse.class);

    public IFindUsersByNickResponse(ProtoMessage2 message) {
        super(message);
    }

    public IFindUsersByNickResponse(Parcel source)
            throws InvalidProtocolBufferMicroException
    {
        super(source);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data)
            throws InvalidProtocolBufferMicroException
    {
        RepeatedKeyMessage message = new RepeatedKeyMessage();
        message.mergeFrom(data);
        return message;
    }
}
