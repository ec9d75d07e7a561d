/*
 * Moves a CareerTopMessage through a Parcel in both directions. One constructor wraps a message
 * that already exists, the other reads one from a Parcel, and parseMessage fixes which concrete
 * type the bytes are decoded into.
 */
package com.renlano.client.android.services.career;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CareerTopMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

/**
 * Carries a CareerTopMessage across a Parcel.
 */
@SuppressWarnings("unused")
public class ICareerTopResponse extends ProtoParcelable<CareerTopMessage> {

    /**
     * Pass a CareerTopMessage, because parseMessage rebuilds that type after unparcelling.
     */
    public ICareerTopResponse(ProtoMessage2 message) {
        super(message);
    }

    public ICareerTopResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Declared final, so subclasses cannot change the decoded type. Bytes that are not a valid
     * CareerTopMessage encoding throw InvalidProtocolBufferMicroException instead of returning a
     * partial message.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        CareerTopMessage m = new CareerTopMessage();
        m.mergeFrom(bytes);
        return m;
    }

    /**
     * Static CREATOR that Android requires for unparcelling, built from this class literal like
     * the other wrappers here.
     */
    public static final Parcelable.Creator<ICareerTopResponse> CREATOR = new ProtoParcelableCreator<ICareerTopResponse>(ICareerTopResponse.class);
}
