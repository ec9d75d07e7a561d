/*
 * Wraps a CreateOrUpdateClubResponseMessage as a Parcelable. It can hold an existing message or be
 * read from a Parcel, with parseMessage decoding the serialized bytes into a fresh
 * CreateOrUpdateClubResponseMessage.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CreateOrUpdateClubResponseMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

@SuppressWarnings("unused")
public class ICreateOrUpdateClubResponse extends ProtoParcelable<CreateOrUpdateClubResponseMessage> {

    /**
     * Pass a CreateOrUpdateClubResponseMessage so the wrapped message matches what parseMessage
     * returns after unparcelling.
     */
    public ICreateOrUpdateClubResponse(ProtoMessage2 message) {
        super(message);
    }

    public ICreateOrUpdateClubResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Each decode starts from a new message. Empty input leaves default fields, and invalid input
     * throws InvalidProtocolBufferMicroException.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        CreateOrUpdateClubResponseMessage m = new CreateOrUpdateClubResponseMessage();
        m.mergeFrom(bytes);
        return m;
    }

    public static final Parcelable.Creator<ICreateOrUpdateClubResponse> CREATOR = new ProtoParcelableCreator<ICreateOrUpdateClubResponse>(ICreateOrUpdateClubResponse.class);
}
