/*
 * Parcelable wrapper for a NameRow protobuf message, built either from an existing message or from
 * a Parcel. The shared ProtoParcelable base handles everything except choosing the message type.
 */
package com.renlano.client.android.services.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.NameRow;
import unnamed.ProtoParcelableCreator;

public class IGoodsCategoryInfo extends ProtoParcelable<NameRow> {

    public static final Parcelable.Creator<IGoodsCategoryInfo> CREATOR = new ProtoParcelableCreator<>(IGoodsCategoryInfo.class);

    public IGoodsCategoryInfo(ProtoMessage2 message) {
        super(message);
    }

    /**
     * Builds an empty NameRow and merges the bytes into it; a corrupt payload throws
     * InvalidProtocolBufferMicroException instead of returning a partial row.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        NameRow message = new NameRow();
        message.mergeFrom(data);
        return message;
    }

    public IGoodsCategoryInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
