package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.TelemetryEvent;

/**
 * ITournamentInfo wraps each prize place in this class, and its writeToParcel reads the
 * TelemetryEvent back out through the message field.
 */
public class ITournamentPrizePlaceInfo extends ProtoParcelable<TelemetryEvent> {

    public static final Parcelable.Creator<ITournamentPrizePlaceInfo> CREATOR = new ProtoParcelableCreator<>(ITournamentPrizePlaceInfo.class);

    public ITournamentPrizePlaceInfo(ProtoMessage2 message) {
        super(message);
    }

    /**
     * A new TelemetryEvent per decode keeps mergeFrom from mixing payloads.
     */
    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        TelemetryEvent message = new TelemetryEvent();
        message.mergeFrom(data);
        return message;
    }

    public ITournamentPrizePlaceInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }
}
