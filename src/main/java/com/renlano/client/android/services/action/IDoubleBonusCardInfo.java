/*
 * Carries a LatencyInfoMessage across a Parcel as bytes, and parseMessage turns them back into the
 * message.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.LatencyInfoMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IDoubleBonusCardInfo extends ProtoParcelable<LatencyInfoMessage> {

    public long timestamp;

    public IDoubleBonusCardInfo(ProtoMessage2 message) {
        super(message);
    }

    public IDoubleBonusCardInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
        // Set only when the object is rebuilt from a Parcel, after the base constructor has parsed
        // the message. It is not written to the Parcel, so it records when this side received the
        // data, and instances built from a message keep 0.
        timestamp = System.currentTimeMillis();
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] buf) throws InvalidProtocolBufferMicroException  {
        LatencyInfoMessage result = new LatencyInfoMessage();
        result.mergeFrom(buf);
        return result;
    }

    public static final Parcelable.Creator<IDoubleBonusCardInfo> CREATOR =
            new ProtoParcelableCreator(IDoubleBonusCardInfo.class);
}
