/*
 * Parcelable container for a PlayerRecordMessage, moving one record through a Parcel. The base
 * class stores the message, and this subclass supplies the type-specific parser used when the data
 * is read back.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.PlayerRecordMessage;
import unnamed.ProtoParcelableCreator;

public class ILeaderboardPointsRec extends ProtoParcelable<PlayerRecordMessage> {

    public static final Parcelable.Creator<ILeaderboardPointsRec> CREATOR = new ProtoParcelableCreator<>(ILeaderboardPointsRec.class);

    public ILeaderboardPointsRec(ProtoMessage2 message) {
        super(message);
    }

    /**
     * Merges the serialized bytes into a brand-new PlayerRecordMessage and returns it as the base
     * message type. A corrupt buffer fails with InvalidProtocolBufferMicroException.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        PlayerRecordMessage message = new PlayerRecordMessage();
        message.mergeFrom(data);
        return message;
    }

    public ILeaderboardPointsRec(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
