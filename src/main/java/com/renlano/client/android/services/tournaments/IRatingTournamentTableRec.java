/*
 * Moves a single RatingTableRecord between components through a Parcel. Construction goes through
 * the ProtoParcelable base either way, and the only type-specific logic is parseMessage, which the
 * base relies on to decode.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.RatingTableRecord;

/**
 * Parcelable wrapper whose payload is a RatingTableRecord.
 */
public class IRatingTournamentTableRec extends ProtoParcelable<RatingTableRecord> {

    public static final Parcelable.Creator<IRatingTournamentTableRec> CREATOR = new ProtoParcelableCreator<>(IRatingTournamentTableRec.class);

    public IRatingTournamentTableRec(ProtoMessage2 message) {
        super(message);
    }

    /**
     * A new RatingTableRecord is filled by merging the bytes, so fields not present in the data
     * keep their default values. If the bytes are not a valid encoding,
     * InvalidProtocolBufferMicroException propagates out, including through the Parcel
     * constructor.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        RatingTableRecord message = new RatingTableRecord();
        message.mergeFrom(data);
        return message;
    }

    public IRatingTournamentTableRec(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
