/*
 * Wraps a JmPurchaseBonusInfoMessage for transfer between processes; the receiving side rebuilds
 * it in the Parcel constructor, which reads the byte array and hands it to parseMessage.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.JmPurchaseBonusInfoMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

/**
 * Parcel wrapper for a JmPurchaseBonusInfoMessage, which the base class sends as bytes.
 */
public class IJmPurchaseTournamentBonusInfo extends ProtoParcelable<JmPurchaseBonusInfoMessage> {
    public IJmPurchaseTournamentBonusInfo(
            ProtoMessage2 jmPurchaseBonusInfoResponse) {
        super(jmPurchaseBonusInfoResponse);
    }

    public IJmPurchaseTournamentBonusInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] buf) throws InvalidProtocolBufferMicroException  {
        // A new message for each call keeps each rebuilt wrapper independent; mergeFrom throws
        // InvalidProtocolBufferMicroException on bytes that do not parse, and the Parcel
        // constructor passes it on to its caller.
        JmPurchaseBonusInfoMessage result = new JmPurchaseBonusInfoMessage();
        result.mergeFrom(buf);
        return result;
    }

    public static final Parcelable.Creator<IJmPurchaseTournamentBonusInfo> CREATOR =
        new ProtoParcelableCreator(IJmPurchaseTournamentBonusInfo.class);
}
