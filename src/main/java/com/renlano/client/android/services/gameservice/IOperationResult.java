/*
 * Parcels an OperationData protobuf together with one extra boolean kept outside the message. The
 * Parcel layout is whatever ProtoParcelable writes, followed by a single byte for flag, and the
 * Parcel constructor reads them back in that same order. An instance built from a message starts
 * with flag false.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.Time;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AppUtils;
import unnamed.OperationData;
import unnamed.ProtoParcelableCreator;
import unnamed.ProtoMessage2;

public class IOperationResult extends ProtoParcelable<OperationData> {

    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelableCreator<IOperationResult>(IOperationResult.class);

    /**
     * Not part of the protobuf, so it survives parcelling only through the trailing byte handled
     * in the Parcel constructor and writeToParcel.
     */
    public boolean flag;

    public IOperationResult(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
        Time time = AppUtils.time;
        // Only the byte value 1 maps to true, so 0 or any other value reads as false. This read
        // must come after super(in) consumes the message data.
        flag = in.readByte() == 1;
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        OperationData response = new OperationData();
        response.mergeFrom(data);
        return response;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The base data is written first and the flag byte last, mirroring the read order. For
        // example, flag true writes byte 1, which reads back as true.
        super.writeToParcel(out, flags);
        Time time = AppUtils.time;
        out.writeByte((byte) (flag ? 1 : 0));
    }
}
