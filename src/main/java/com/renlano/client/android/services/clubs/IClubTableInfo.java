/*
 * Carries a ClubTableInfoMessage through a Parcel. It can be built around a message or read from a
 * Parcel, and parseMessage decodes stored bytes back into a ClubTableInfoMessage.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ClubTableInfoMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IClubTableInfo extends ProtoParcelable<ClubTableInfoMessage> {

    /**
     * The parameter is typed as any ProtoMessage2; a ClubTableInfoMessage keeps it consistent with
     * what parseMessage rebuilds.
     */
    public IClubTableInfo(ProtoMessage2 message) {
        super(message);
    }

    public IClubTableInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * The return type is not tied to the generic parameter, so this method and the class
     * declaration must name the same message type.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        ClubTableInfoMessage m = new ClubTableInfoMessage();
        m.mergeFrom(bytes);
        return m;
    }

    public static final Parcelable.Creator<IClubTableInfo> CREATOR = new ProtoParcelableCreator<IClubTableInfo>(IClubTableInfo.class);

}
