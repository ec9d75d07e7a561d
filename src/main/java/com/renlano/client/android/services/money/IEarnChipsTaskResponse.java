/*
 * Lets an EarnChipsTaskResponse protobuf message travel in a Parcel, with ProtoParcelable as the
 * base and one constructor each for a message and a Parcel.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.EarnChipsTaskResponse;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IEarnChipsTaskResponse extends ProtoParcelable<EarnChipsTaskResponse> {

    public IEarnChipsTaskResponse(ProtoMessage2 msg) {
        super(msg);
    }

    public IEarnChipsTaskResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        ProtoMessage2 msg = new EarnChipsTaskResponse();
        msg.mergeFrom(data);
        return msg;
    }

    public static final Parcelable.Creator<IEarnChipsTaskResponse> CREATOR = new ProtoParcelableCreator<IEarnChipsTaskResponse>(IEarnChipsTaskResponse.class);

}
