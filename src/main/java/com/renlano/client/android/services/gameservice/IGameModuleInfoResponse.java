/*
 * Turns a Layout protobuf into a Parcelable for the game service. Parcel handling lives in
 * ProtoParcelable, and this class contributes only the Layout decoding step in parseMessage.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Layout;
import unnamed.ProtoParcelableCreator;
import unnamed.ProtoMessage2;

public class IGameModuleInfoResponse extends ProtoParcelable<Layout> {

    public static final Parcelable.Creator<IGameModuleInfoResponse> CREATOR =
            new ProtoParcelableCreator<IGameModuleInfoResponse>(IGameModuleInfoResponse.class);

    public IGameModuleInfoResponse(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }

    public IGameModuleInfoResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Marked final, so subclasses cannot redirect decoding to another message type. The class
     * built here must stay in step with the Layout type argument.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // A new Layout is required because mergeFrom would otherwise combine fields with an
        // existing message.
        Layout response = new Layout();
        response.mergeFrom(data);
        return response;
    }
}
