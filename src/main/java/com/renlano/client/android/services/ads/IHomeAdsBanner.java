/*
 * Parcel wrapper for a HomeAdsBannerMessage with no state of its own; the base class writes it as
 * a byte array, and parseMessage reads it back.
 */
package com.renlano.client.android.services.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.HomeAdsBannerMessage;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IHomeAdsBanner extends ProtoParcelable<HomeAdsBannerMessage> {
    public IHomeAdsBanner(ProtoMessage2 homeAdsBannerMessage) {
        super(homeAdsBannerMessage);
    }

    public IHomeAdsBanner(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] buf) throws InvalidProtocolBufferMicroException  {
    	HomeAdsBannerMessage result = new HomeAdsBannerMessage();
        result.mergeFrom(buf);
        return result;
    }

    /**
     * The framework reads this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<IHomeAdsBanner> CREATOR =
        new ProtoParcelableCreator(IHomeAdsBanner.class);
}
