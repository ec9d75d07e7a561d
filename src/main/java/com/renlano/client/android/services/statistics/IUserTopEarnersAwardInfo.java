/*
 * Parcelable carrier for a MedalReward protobuf message. The first constructor wraps a reward
 * already decoded. CREATOR and the Parcel constructor restore one after it crosses a Parcel, and
 * parseMessage decodes the encoded bytes into a MedalReward.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MedalReward;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IUserTopEarnersAwardInfo extends ProtoParcelable<MedalReward>
{
    public IUserTopEarnersAwardInfo(ProtoMessage2 message)
    {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<IUserTopEarnersAwardInfo> CREATOR =
            new ProtoParcelableCreator<IUserTopEarnersAwardInfo>(IUserTopEarnersAwardInfo.class);

    public IUserTopEarnersAwardInfo(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        // Merging into a fresh MedalReward yields only the fields in messageArr; malformed input
        // makes mergeFrom throw InvalidProtocolBufferMicroException.
        MedalReward medalReward = new MedalReward();
        medalReward.mergeFrom(messageArr);
        return medalReward;
    }
}
