package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.RangeMessage;

/**
 * There is no message constructor, so instances are only created by unparcelling a RangeMessage.
 */
public class ITournamentPrizeInfo extends ProtoParcelable<RangeMessage> {

    public static final Parcelable.Creator<ITournamentPrizeInfo> CREATOR = new ProtoParcelableCreator<>(ITournamentPrizeInfo.class);

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        RangeMessage message = new RangeMessage();
        message.mergeFrom(data);
        return message;
    }

    /**
     * Fails when the parcelled bytes do not parse.
     */
    public ITournamentPrizeInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
