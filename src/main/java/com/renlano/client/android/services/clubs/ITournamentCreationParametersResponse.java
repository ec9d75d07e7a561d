/*
 * Carries a HeaderedListsMessage through a Parcel. It can wrap an existing message or be read from
 * a Parcel, and parseMessage rebuilds the HeaderedListsMessage from its serialized bytes.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.HeaderedListsMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

@SuppressWarnings("unused")
public class ITournamentCreationParametersResponse extends ProtoParcelable<HeaderedListsMessage> {

    /**
     * Supply a HeaderedListsMessage, because parseMessage decodes only that type after
     * unparcelling.
     */
    public ITournamentCreationParametersResponse(ProtoMessage2 message) {
        super(message);
    }

    public ITournamentCreationParametersResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Final, and it builds a new message on every call, so the decoded type is fixed and no state
     * carries over between decodes.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        HeaderedListsMessage m = new HeaderedListsMessage();
        m.mergeFrom(bytes);
        return m;
    }

    /**
     * Android locates this static CREATOR by name to read the type back from a Parcel.
     */
    public static final Parcelable.Creator<ITournamentCreationParametersResponse> CREATOR = new ProtoParcelableCreator<ITournamentCreationParametersResponse>(ITournamentCreationParametersResponse.class);
}
