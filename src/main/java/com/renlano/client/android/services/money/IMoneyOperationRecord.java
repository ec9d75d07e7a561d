/*
 * Lets a MoneyOperationRecordEntry protobuf message travel in a Parcel, with ProtoParcelable as
 * the base and constructors for a message or a Parcel.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MoneyOperationRecordEntry;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IMoneyOperationRecord extends ProtoParcelable<MoneyOperationRecordEntry> {

    public IMoneyOperationRecord(ProtoMessage2 msg) {
        super(msg);
    }

    public IMoneyOperationRecord(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        ProtoMessage2 msg = new MoneyOperationRecordEntry();
        msg.mergeFrom(data);
        return msg;
    }

    public static final Parcelable.Creator<IMoneyOperationRecord> CREATOR = new ProtoParcelableCreator<IMoneyOperationRecord>(IMoneyOperationRecord.class);
}
