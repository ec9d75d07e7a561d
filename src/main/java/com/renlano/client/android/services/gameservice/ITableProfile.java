/*
 * Makes a ListContainerMessage protobuf parcelable. It can be created from a message or restored
 * from a Parcel through CREATOR, and decoding of the stored bytes is pinned to
 * ListContainerMessage by parseMessage.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ListContainerMessage;
import unnamed.ProtoParcelableCreator;
import unnamed.ProtoMessage2;

/**
 * A table's parameters (the template of a table to create). Its type parameter must match the
 * class built in parseMessage.
 */
public class ITableProfile extends ProtoParcelable<ListContainerMessage> {

    /**
     * The creator receives the class object so that unparcelling produces ITableProfile instances.
     */
    public static final Parcelable.Creator<ITableProfile> CREATOR = new ProtoParcelableCreator<ITableProfile>(ITableProfile.class);

    public ITableProfile(ProtoMessage2 message) {
        super(message);
    }

    public ITableProfile(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Merging into an empty ListContainerMessage acts as a plain parse, and invalid bytes
        // throw InvalidProtocolBufferMicroException.
        ListContainerMessage response = new ListContainerMessage();
        response.mergeFrom(data);
        return response;
    }
}
