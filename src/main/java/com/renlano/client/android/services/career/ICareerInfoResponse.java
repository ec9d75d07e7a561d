/*
 * Carries a NestedPairMessage through a Parcel. Only a Parcel constructor exists, so the wrapper
 * is obtained by unparcelling, and parseMessage turns the stored bytes back into a
 * NestedPairMessage.
 */
package com.renlano.client.android.services.career;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.NestedPairMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class ICareerInfoResponse extends ProtoParcelable<NestedPairMessage> {

    public ICareerInfoResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * The return type is ProtoMessage2, not the generic parameter, so the compiler does not check
     * that NestedPairMessage here matches the class declaration; the two must be kept in step by
     * hand.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        NestedPairMessage m = new NestedPairMessage();
        m.mergeFrom(bytes);
        return m;
    }

    public static final Parcelable.Creator<ICareerInfoResponse> CREATOR = new ProtoParcelableCreator<ICareerInfoResponse>(ICareerInfoResponse.class);
}
