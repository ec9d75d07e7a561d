/*
 * Parcel wrapper for an ApplicationUpdateMessage that adds no fields; the base class serializes
 * the message to bytes on write, and the Parcel constructor parses them back through parseMessage.
 */
package com.renlano.client.android.services.applicationupdate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ApplicationUpdateMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IApplicationUpdateResponse extends ProtoParcelable<ApplicationUpdateMessage> {
    public IApplicationUpdateResponse(ProtoMessage2 homeAdsBannerMessage) {
        super(homeAdsBannerMessage);
    }

    public IApplicationUpdateResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] buf) throws InvalidProtocolBufferMicroException  {
    	// A fresh message is filled by mergeFrom; malformed bytes raise
    	// InvalidProtocolBufferMicroException, which surfaces from the Parcel constructor.
    	ApplicationUpdateMessage result = new ApplicationUpdateMessage();
        result.mergeFrom(buf);
        return result;
    }

    public static final Parcelable.Creator<IApplicationUpdateResponse> CREATOR =
        new ProtoParcelableCreator(IApplicationUpdateResponse.class);
}
