/*
 * Parcel wrapper for a FirstJmPurchaseBonusMessage with no extra state; the base class sends the
 * message as bytes and calls parseMessage to rebuild it.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.FirstJmPurchaseBonusMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IFirstJmPurchaseBonusInfoResponse extends ProtoParcelable<FirstJmPurchaseBonusMessage> {
    public IFirstJmPurchaseBonusInfoResponse(
            ProtoMessage2 message) {
        super(message);
    }

    public IFirstJmPurchaseBonusInfoResponse(Parcel in)
            throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] buf)
            throws InvalidProtocolBufferMicroException {
        // A fresh instance is filled by mergeFrom, which throws
        // InvalidProtocolBufferMicroException on malformed bytes; that exception passes out of the
        // Parcel constructor to its caller.
        FirstJmPurchaseBonusMessage result = new FirstJmPurchaseBonusMessage();
        result.mergeFrom(buf);
        return result;
    }

    /**
     * Android finds this public static CREATOR field by name when unparceling.
     */
    public static final Parcelable.Creator<IFirstJmPurchaseBonusInfoResponse> CREATOR =
            new ProtoParcelableCreator(
                    IFirstJmPurchaseBonusInfoResponse.class);
}
