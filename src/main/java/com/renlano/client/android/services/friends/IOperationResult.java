/*
 * Carries a FriendOperationResult protobuf across process boundaries as a Parcelable.
 * ProtoParcelable handles both constructors and the parcel format, while parseMessage supplies the
 * concrete message type to decode into.
 */
package com.renlano.client.android.services.friends;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.FriendOperationResult;
import unnamed.ProtoParcelableCreator;
import unnamed.ProtoMessage2;

public class IOperationResult extends ProtoParcelable<FriendOperationResult> {

    /**
     * Android finds this public static CREATOR field by name when unparcelling. It is given the
     * class object so that the values it produces are IOperationResult instances.
     */
    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelableCreator<IOperationResult>(IOperationResult.class);

    public IOperationResult(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Decodes into a new, empty FriendOperationResult so no earlier field values can leak into
        // the result.
        FriendOperationResult response = new FriendOperationResult();
        response.mergeFrom(data);
        return response;
    }
}
