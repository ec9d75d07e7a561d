/*
 * Wraps a ClubNewsThreadMessage as a Parcelable. Callers wrap an existing message or read one from
 * a Parcel, and parseMessage decodes the serialized bytes into a fresh ClubNewsThreadMessage.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ClubNewsThreadMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IClubNewsThread extends ProtoParcelable<ClubNewsThreadMessage> {

    /**
     * Pass a ClubNewsThreadMessage, the type parseMessage rebuilds, so the wrapped message keeps
     * one type on both sides of a Parcel.
     */
    public IClubNewsThread(ProtoMessage2 message) {
        super(message);
    }

    public IClubNewsThread(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * An empty byte array yields a message with default fields, and malformed bytes throw
     * InvalidProtocolBufferMicroException.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        ClubNewsThreadMessage m = new ClubNewsThreadMessage();
        m.mergeFrom(bytes);
        return m;
    }

    public static final Parcelable.Creator<IClubNewsThread> CREATOR = new ProtoParcelableCreator<IClubNewsThread>(IClubNewsThread.class);

}
