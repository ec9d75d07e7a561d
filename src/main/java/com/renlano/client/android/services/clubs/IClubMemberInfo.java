package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.OptionsMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

/**
 * Member info is carried as an OptionsMessage.
 */
public class IClubMemberInfo extends ProtoParcelable<OptionsMessage> {

    public IClubMemberInfo(ProtoMessage2 message) {
        super(message);
    }

    public IClubMemberInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        OptionsMessage m = new OptionsMessage();
        m.mergeFrom(bytes);
        return m;
    }

    public static final Parcelable.Creator<IClubMemberInfo> CREATOR = new ProtoParcelableCreator<IClubMemberInfo>(IClubMemberInfo.class);

    /**
     * Two instances are equal when both their timestamp fields and their duration fields match;
     * nothing else is compared. Both wrapped messages must be OptionsMessage instances, or the
     * casts throw ClassCastException.
     */
    @Override
    public boolean equals(Object another) {
        return (another instanceof IClubMemberInfo) &&
                (((OptionsMessage) this.message).timestamp == ((OptionsMessage) ((IClubMemberInfo) another).message).timestamp &&
                ((OptionsMessage) this.message).duration == ((OptionsMessage) ((IClubMemberInfo) another).message).duration);
    }
}
