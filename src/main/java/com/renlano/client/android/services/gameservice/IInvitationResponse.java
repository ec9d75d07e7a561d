/*
 * Wraps an Identity protobuf as a Parcelable. Both constructors defer entirely to ProtoParcelable,
 * and parseMessage rebuilds an Identity from serialized bytes.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Identity;
import unnamed.ProtoParcelableCreator;
import unnamed.ProtoMessage2;

public class IInvitationResponse extends ProtoParcelable<Identity> {

    /**
     * Android reads this creator to rebuild instances from a Parcel. It is bound to
     * IInvitationResponse.class so the objects it returns have this type.
     */
    public static final Parcelable.Creator<IInvitationResponse> CREATOR =
            new ProtoParcelableCreator<IInvitationResponse>(IInvitationResponse.class);

    public IInvitationResponse(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }

    public IInvitationResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Starting from an empty Identity means fields missing from the bytes read as their
        // defaults, not stale values.
        Identity response = new Identity();
        response.mergeFrom(data);
        return response;
    }
}
