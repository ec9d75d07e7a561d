/*
 * Wraps a VipStatusMessage so it can travel through an Android Parcel, and parseMessage rebuilds
 * that message from its serialized bytes.
 */
package com.renlano.client.android.services.vip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.VipStatusMessage;

public class IVipStatus extends ProtoParcelable<VipStatusMessage> {

    /**
     * Android unparcels this type through a public static field named exactly CREATOR, so the name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<IVipStatus> CREATOR = new ProtoParcelableCreator<IVipStatus>(IVipStatus.class);

    public IVipStatus(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }

    public IVipStatus(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte bytes[]) throws
        InvalidProtocolBufferMicroException {
        // A new message per call stops mergeFrom from mixing in fields left over from an earlier
        // parse, and malformed bytes make mergeFrom throw.
        ProtoMessage2 protoMessage = new VipStatusMessage();
        protoMessage.mergeFrom(bytes);
        return protoMessage;
    }
}
