/*
 * Parcelable wrapper over a MessageProto. Its single constructor takes a Parcel, so instances here
 * are only rebuilt from parcelled data and never wrapped around a live message.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.MessageProto;
import unnamed.ProtoParcelableCreator;

public class IGameProfile extends ProtoParcelable<MessageProto> {

    public static final Parcelable.Creator<IGameProfile> CREATOR = new ProtoParcelableCreator<>(IGameProfile.class);

    /**
     * Merges the bytes into a newly built MessageProto; a malformed buffer throws
     * InvalidProtocolBufferMicroException, which the Parcel constructor passes on.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        MessageProto message = new MessageProto();
        message.mergeFrom(data);
        return message;
    }

    public IGameProfile(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
