/*
 * Wraps an AchievementInfo protobuf message so it can pass through Android Parcels. A decoded
 * message is handed to the first constructor. After transfer, CREATOR and the Parcel constructor
 * rebuild the wrapper, and parseMessage decodes bytes into an AchievementInfo.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AchievementInfo;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IUserAchievementInfo extends ProtoParcelable<AchievementInfo>
{
    public IUserAchievementInfo(ProtoMessage2 message)
    {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<IUserAchievementInfo> CREATOR =
            new ProtoParcelableCreator<IUserAchievementInfo>(IUserAchievementInfo.class);

    public IUserAchievementInfo(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        // Each call fills a new AchievementInfo from messageArr; an empty array gives a message
        // with no fields set.
        AchievementInfo achievementInfo = new AchievementInfo();
        achievementInfo.mergeFrom(messageArr);
        return achievementInfo;
    }
}
