/*
 * Carries a PlayerInfo protobuf in a Parcel. Its constructors delegate to ProtoParcelable, and
 * parseMessage selects PlayerInfo as the decoded type.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlayerInfo;
import unnamed.ProtoParcelableCreator;
import unnamed.ProtoMessage2;

public class ITableInfo extends ProtoParcelable<PlayerInfo> {

    public static final Parcelable.Creator<ITableInfo> CREATOR = new ProtoParcelableCreator<ITableInfo>(ITableInfo.class);

    public ITableInfo(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }

    public ITableInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // A new PlayerInfo per call, so no fields carry over between decodes.
        PlayerInfo response = new PlayerInfo();
        response.mergeFrom(data);
        return response;
    }

}
