/*
 * Wraps an ExchangePricesResponse protobuf message in a ProtoParcelable so it can be passed
 * through a Parcel, built from either a live message or a Parcel.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ExchangePricesResponse;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IExchangingJmPricesResponse extends ProtoParcelable<ExchangePricesResponse> {

    public IExchangingJmPricesResponse(ProtoMessage2 msg) {
        super(msg);
    }

    public IExchangingJmPricesResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        ProtoMessage2 msg = new ExchangePricesResponse();
        msg.mergeFrom(data);
        return msg;
    }

    public static final Parcelable.Creator<IExchangingJmPricesResponse> CREATOR = new ProtoParcelableCreator<IExchangingJmPricesResponse>(IExchangingJmPricesResponse.class);
}
