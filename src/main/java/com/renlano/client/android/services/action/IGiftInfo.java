/*
 * Parcel wrapper for a GiftInfoData message that also stamps the local time whenever a message is
 * set. The stamp is not parceled, so a copy rebuilt on the receiving side gets its own time.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GiftInfoData;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IGiftInfo extends ProtoParcelable<GiftInfoData> {

	/** Таймштамп когда было установлено сообщение */
	public long timestamp;

    public IGiftInfo(ProtoMessage2 giftInfo) {
        super(giftInfo);
    }

    public IGiftInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] buf) throws InvalidProtocolBufferMicroException  {
        GiftInfoData giftInfo = new GiftInfoData();
        giftInfo.mergeFrom(buf);
        return giftInfo;
    }

    @Override
    public final void setMessage(ProtoMessage2 message) {
    	// Both constructors reach this method, so every instance gets a timestamp; the cast throws
    	// ClassCastException if any other message type is passed.
    	GiftInfoData giftInfo = (GiftInfoData) message;
    	timestamp = System.currentTimeMillis();
    	super.setMessage(giftInfo);
    }

    public static final Parcelable.Creator<IGiftInfo> CREATOR = new ProtoParcelableCreator(
            IGiftInfo.class);
}
