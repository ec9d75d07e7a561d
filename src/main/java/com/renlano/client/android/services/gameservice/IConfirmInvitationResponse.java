/*
 * Packages a Profile protobuf as a Parcelable for the game service. The base class owns the parcel
 * layout, and this subclass only decides that incoming bytes decode into a Profile.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Profile;
import unnamed.ProtoParcelableCreator;
import unnamed.ProtoMessage2;

public class IConfirmInvitationResponse extends ProtoParcelable<Profile> {

    public static final Parcelable.Creator<IConfirmInvitationResponse> CREATOR =
            new ProtoParcelableCreator<IConfirmInvitationResponse>(IConfirmInvitationResponse.class);

    public IConfirmInvitationResponse(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }

    /**
     * The declared InvalidProtocolBufferMicroException comes from the base constructor, which can
     * fail when the parcelled bytes are not a valid message.
     */
    public IConfirmInvitationResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Merging into a brand-new Profile gives the same result as a plain parse, with unset
        // fields left at their defaults.
        Profile response = new Profile();
        response.mergeFrom(data);
        return response;
    }
}
