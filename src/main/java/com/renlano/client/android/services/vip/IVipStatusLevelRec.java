/*
 * Carries a VipLevel message through an Android Parcel, and parseMessage turns serialized bytes
 * back into a VipLevel.
 */
package com.renlano.client.android.services.vip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.VipLevel;

/**
 * Parcelable wrapper for a VipLevel.
 */
public class IVipStatusLevelRec extends ProtoParcelable<VipLevel> {

    /**
     * Android finds this creator by the exact field name CREATOR when reading the object back from
     * a Parcel.
     */
    public static final Parcelable.Creator<IVipStatusLevelRec> CREATOR = new ProtoParcelableCreator<IVipStatusLevelRec>(IVipStatusLevelRec.class);

    public IVipStatusLevelRec(ProtoMessage2 message) {
        super(message);
    }

    /**
     * Callers must handle the checked protobuf parse exception that this constructor declares.
     */
    public IVipStatusLevelRec(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte bytes[]) throws
        InvalidProtocolBufferMicroException {
        // Parsing starts from an empty VipLevel, so the merged bytes are the only content of the
        // result.
        ProtoMessage2 protoMessage = new VipLevel();
        protoMessage.mergeFrom(bytes);
        return protoMessage;
    }
}
