/*
 * Wraps a ClientStatus protobuf message as an Android Parcelable. It has only a Parcel
 * constructor, so instances come from unparcelling, and parseMessage rebuilds the ClientStatus
 * from its serialized bytes.
 */
package com.renlano.client.android.services.career;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ClientStatus;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class ICareerEvent extends ProtoParcelable<ClientStatus> {

    public ICareerEvent(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Merges the bytes into a fresh ClientStatus. Malformed input throws
     * InvalidProtocolBufferMicroException, and an empty array gives a message with every field at
     * its default.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        ClientStatus clientStatus = new ClientStatus();
        clientStatus.mergeFrom(bytes);
        return clientStatus;
    }

    /**
     * Android reads this static CREATOR field to rebuild an ICareerEvent from a Parcel; the
     * creator is given this class literal.
     */
    public static final Parcelable.Creator<ICareerEvent> CREATOR = new ProtoParcelableCreator<ICareerEvent>(ICareerEvent.class);
}
