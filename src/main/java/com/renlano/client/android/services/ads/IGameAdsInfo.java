/*
 * Carries game ads data between processes: the sending side uses the constructor that takes a
 * message, and the receiving side rebuilds it with the Parcel constructor and parseMessage.
 */
package com.renlano.client.android.services.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GameAdsData;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

/**
 * Parcel wrapper for a GameAdsData, which travels as its serialized bytes.
 */
public class IGameAdsInfo extends ProtoParcelable<GameAdsData> {

    public IGameAdsInfo(ProtoMessage2 gameAdsMessage) {
        super(gameAdsMessage);
    }

    public IGameAdsInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] buf) throws InvalidProtocolBufferMicroException  {
        // Parsing into a new GameAdsData means nothing from an earlier message is merged into the
        // result.
        GameAdsData result = new GameAdsData();
        result.mergeFrom(buf);
        return result;
    }

    public static final Parcelable.Creator<IGameAdsInfo> CREATOR = new ProtoParcelableCreator(
            IGameAdsInfo.class);
}
