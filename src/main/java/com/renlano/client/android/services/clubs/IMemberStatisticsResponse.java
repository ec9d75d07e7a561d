/*
 * Carries a MemberStatisticsResponseMessage across a Parcel. It can wrap a message directly or be
 * rebuilt from a Parcel, and parseMessage turns the encoded bytes back into that message type.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MemberStatisticsResponseMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

@SuppressWarnings("unused")
public class IMemberStatisticsResponse extends ProtoParcelable<MemberStatisticsResponseMessage> {

    /**
     * Expects a MemberStatisticsResponseMessage, the type parseMessage recreates, although the
     * signature accepts any ProtoMessage2.
     */
    public IMemberStatisticsResponse(ProtoMessage2 message) {
        super(message);
    }

    public IMemberStatisticsResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * The return type is ProtoMessage2, so the compiler does not check that this matches the
     * generic parameter.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        MemberStatisticsResponseMessage m = new MemberStatisticsResponseMessage();
        m.mergeFrom(bytes);
        return m;
    }

    public static final Parcelable.Creator<IMemberStatisticsResponse> CREATOR = new ProtoParcelableCreator<IMemberStatisticsResponse>(IMemberStatisticsResponse.class);

}
