/*
 * Parcel wrapper for a GameStateMessage that holds only the message; the base class writes it as a
 * byte array, and the Parcel constructor parses those bytes back through parseMessage.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GameStateMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IGetCpaVideoBonusResponse extends ProtoParcelable<GameStateMessage> {
    public IGetCpaVideoBonusResponse(
            ProtoMessage2 sourceObject) {
        super(sourceObject);
    }

    public IGetCpaVideoBonusResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] buf)
            throws InvalidProtocolBufferMicroException {
        // The returned object becomes this wrapper's message through the base constructor's
        // setMessage call.
        GameStateMessage result = new GameStateMessage();
        result.mergeFrom(buf);
        return result;
    }

    public static final Parcelable.Creator<IGetCpaVideoBonusResponse> CREATOR =
        new ProtoParcelableCreator(
                IGetCpaVideoBonusResponse.class);
}
