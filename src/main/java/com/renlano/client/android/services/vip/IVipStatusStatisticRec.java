/*
 * Wraps a VipStatusStatisticRecMessage for Android Parcel transfer, and parseMessage is final, so
 * subclasses cannot change which message type the bytes are decoded into.
 */
package com.renlano.client.android.services.vip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.VipStatusStatisticRecMessage;

public class IVipStatusStatisticRec extends ProtoParcelable<VipStatusStatisticRecMessage> {

    /**
     * The field must keep the name CREATOR and stay public and static for Android to recreate this
     * type from a Parcel.
     */
    public static final Parcelable.Creator<IVipStatusStatisticRec> CREATOR = new ProtoParcelableCreator<IVipStatusStatisticRec>(IVipStatusStatisticRec.class);

    public IVipStatusStatisticRec(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }

    public IVipStatusStatisticRec(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte bytes[]) throws
        InvalidProtocolBufferMicroException {
        // A new message per call keeps stale fields out of the result, and mergeFrom throws on
        // malformed bytes.
        ProtoMessage2 protoMessage = new VipStatusStatisticRecMessage();
        protoMessage.mergeFrom(bytes);
        return protoMessage;
    }
}
