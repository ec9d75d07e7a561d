/*
 * Lets a PrivilegeRow message travel in an Android Parcel, and parseMessage rebuilds the row from
 * its serialized bytes.
 */
package com.renlano.client.android.services.vip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PrivilegeRow;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IVipStatusPrivilegeRec extends ProtoParcelable<PrivilegeRow> {

    public static final Parcelable.Creator<IVipStatusPrivilegeRec> CREATOR = new ProtoParcelableCreator<IVipStatusPrivilegeRec>(IVipStatusPrivilegeRec.class);

    public IVipStatusPrivilegeRec(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }

    /**
     * Declares the protobuf parse exception, so building from a Parcel can fail when the bytes are
     * not a valid message.
     */
    public IVipStatusPrivilegeRec(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte bytes[]) throws
        InvalidProtocolBufferMicroException {
        // mergeFrom adds to whatever the target already holds, so each call uses a new
        // PrivilegeRow.
        ProtoMessage2 protoMessage = new PrivilegeRow();
        protoMessage.mergeFrom(bytes);
        return protoMessage;
    }
}
