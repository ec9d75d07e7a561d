/*
 * Parcelable wrapper around an ItemBatch message, so the batch can be passed between components as
 * one object. It can be built from an existing message or read back from a Parcel.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.ItemBatch;

public class IRatingPointsTableResponse extends ProtoParcelable<ItemBatch> {

    public static final Parcelable.Creator<IRatingPointsTableResponse> CREATOR = new ProtoParcelableCreator<>(IRatingPointsTableResponse.class);

    public IRatingPointsTableResponse(ProtoMessage2 message) {
        super(message);
    }

    /**
     * Merges the whole byte payload into a new ItemBatch and returns it. Decoding is
     * all-or-nothing: a malformed buffer throws InvalidProtocolBufferMicroException and yields no
     * partial batch.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        ItemBatch message = new ItemBatch();
        message.mergeFrom(data);
        return message;
    }

    public IRatingPointsTableResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
