package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.Time;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AppUtils;
import unnamed.PayloadMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.ge1;

public class IPlayerInfo extends ProtoParcelable<PayloadMessage2> {

    public static final Parcelable.Creator<IPlayerInfo> CREATOR = new ProtoParcelableCreator<IPlayerInfo>(IPlayerInfo.class);

    /**
     * Kept outside the message and parcelled as a single trailing byte. It stays false when built
     * from a message.
     */
    public boolean flag;

    public IPlayerInfo(ge1 protoMessage) {
        super(protoMessage);
    }

    public IPlayerInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
        Time time = AppUtils.time;
        // Read only after super(in), mirroring writeToParcel, which appends this byte after the
        // parent's data. Any value other than 1 gives false.
        flag = in.readByte() == 1;
    }

    @Override
    public final ge1 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        PayloadMessage2 response = new PayloadMessage2();
        response.d(data);
        return response;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The order must match the Parcel constructor: parent data, then the flag byte.
        super.writeToParcel(out, flags);
        Time time = AppUtils.time;
        out.writeByte((byte) (flag ? 1 : 0));
    }
}
