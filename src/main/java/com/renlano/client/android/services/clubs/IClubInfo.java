/*
 * Carries a SubscriptionMessage2 across a Parcel. It can wrap an existing message or be read back
 * from a Parcel, and parseMessage rebuilds the message from its encoded bytes.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.SubscriptionMessage2;

public class IClubInfo extends ProtoParcelable<SubscriptionMessage2> {

    /**
     * The argument should be a SubscriptionMessage2, since parseMessage rebuilds only that type
     * when the wrapper is read back.
     */
    public IClubInfo(ProtoMessage2 message) {
        super(message);
    }

    public IClubInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * A new SubscriptionMessage2 per call, so a failed decode throws before anything is returned.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        SubscriptionMessage2 m = new SubscriptionMessage2();
        m.mergeFrom(bytes);
        return m;
    }

    public static final Parcelable.Creator<IClubInfo> CREATOR = new ProtoParcelableCreator<IClubInfo>(IClubInfo.class);

}
