/*
 * Wraps a ThumbnailInfo protobuf message so it can be put into a Parcel and read back.
 * Construction works from a message or from a Parcel, and parseMessage fixes the decoded type.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ThumbnailInfo;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IAwardsHistoryRec extends ProtoParcelable<ThumbnailInfo> {

    public static final Parcelable.Creator<IAwardsHistoryRec> CREATOR = new ProtoParcelableCreator<>(IAwardsHistoryRec.class);

    public IAwardsHistoryRec(ProtoMessage2 message) {
        super(message);
    }

    /**
     * Creates a blank ThumbnailInfo and merges the bytes into it; an unreadable payload raises
     * InvalidProtocolBufferMicroException rather than yielding an empty record.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        ThumbnailInfo message = new ThumbnailInfo();
        message.mergeFrom(data);
        return message;
    }

    public IAwardsHistoryRec(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
