/*
 * Holds a ChainListMessage protobuf message inside a ProtoParcelable so it can be written to and
 * read from an Android Parcel. The constructors delegate to the superclass, and parseMessage
 * decodes bytes into a fresh ChainListMessage.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ChainListMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

/**
 * Parcelable container to provide access to the contained class.
 */
public class IFindUsersBySocialIdResponse extends ProtoParcelable<ChainListMessage> {
    public static final Parcelable.Creator<IFindUsersBySocialIdResponse> CREATOR = new ProtoParcelableCreator<>(
            IFindUsersBySocialIdResponse.class);

    public IFindUsersBySocialIdResponse(ProtoMessage2 message) {
        super(message);
    }

    /**
     * Declares the same checked exception as parseMessage, which mergeFrom raises on bytes it
     * cannot decode.
     */
    public IFindUsersBySocialIdResponse(Parcel source)
            throws InvalidProtocolBufferMicroException
    {
        super(source);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data)
            throws InvalidProtocolBufferMicroException
    {
        ChainListMessage message = new ChainListMessage();
        message.mergeFrom(data);
        return message;
    }
}
