package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.Time;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AppUtils;
import unnamed.PayloadMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.ProtoMessage2;

public class IPlayerInfo extends ProtoParcelable<PayloadMessage2> {

    public static final Parcelable.Creator<IPlayerInfo> CREATOR = new ProtoParcelableCreator<IPlayerInfo>(IPlayerInfo.class);

    /**
     * Whether the player holds a seat at the table; kept outside the message and parcelled as a
     * single trailing byte. It stays false when built
     * from a message.
     */
    public boolean seated;

    public IPlayerInfo(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }

    public IPlayerInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
        Time time = AppUtils.time;
        // Read only after super(in), mirroring writeToParcel, which appends this byte after the
        // parent's data. Any value other than 1 gives false.
        seated = in.readByte() == 1;
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        PayloadMessage2 response = new PayloadMessage2();
        response.mergeFrom(data);
        return response;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The order must match the Parcel constructor: parent data, then the flag byte.
        super.writeToParcel(out, flags);
        Time time = AppUtils.time;
        out.writeByte((byte) (seated ? 1 : 0));
    }
}
