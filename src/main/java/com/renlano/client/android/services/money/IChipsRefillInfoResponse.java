/*
 * Moves a ChipsRefillInfoResult protobuf message through Parcels by extending ProtoParcelable,
 * built either from a live message or from a Parcel.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ChipsRefillInfoResult;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IChipsRefillInfoResponse extends ProtoParcelable<ChipsRefillInfoResult> {

    public IChipsRefillInfoResponse(ProtoMessage2 msg) {
        super(msg);
    }

    public IChipsRefillInfoResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        ProtoMessage2 msg = new ChipsRefillInfoResult();
        msg.mergeFrom(data);
        return msg;
    }

    public static final Parcelable.Creator<IChipsRefillInfoResponse> CREATOR = new ProtoParcelableCreator<IChipsRefillInfoResponse>(IChipsRefillInfoResponse.class);

}
