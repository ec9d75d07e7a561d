/*
 * Makes a MoneyAccountEntry protobuf message parcelable through ProtoParcelable, built from an
 * existing message or from a Parcel.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MoneyAccountEntry;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IMoneyAccountRecord extends ProtoParcelable<MoneyAccountEntry> {

    public IMoneyAccountRecord(ProtoMessage2 msg) {
        super(msg);
    }

    public IMoneyAccountRecord(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        ProtoMessage2 msg = new MoneyAccountEntry();
        msg.mergeFrom(data);
        return msg;
    }

    public static final Parcelable.Creator<IMoneyAccountRecord> CREATOR = new ProtoParcelableCreator<IMoneyAccountRecord>(IMoneyAccountRecord.class);

}
