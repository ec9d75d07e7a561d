/*
 * Parcel wrapper for a JackpotWheelBonusMessage with no state beyond the message; it travels as
 * serialized bytes and is rebuilt by parseMessage when the Parcel constructor runs.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.JackpotWheelBonusMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IJackpotWheelBonusInfo  extends ProtoParcelable<JackpotWheelBonusMessage> {
    public IJackpotWheelBonusInfo(ProtoMessage2 message) {
        super(message);
    }

    public IJackpotWheelBonusInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] buf) throws InvalidProtocolBufferMicroException  {
        // mergeFrom fills the new message from the bytes and throws
        // InvalidProtocolBufferMicroException if they do not parse.
        JackpotWheelBonusMessage result = new JackpotWheelBonusMessage();
        result.mergeFrom(buf);
        return result;
    }

    public static final Parcelable.Creator<IJackpotWheelBonusInfo> CREATOR =
        new ProtoParcelableCreator(IJackpotWheelBonusInfo.class);
}
