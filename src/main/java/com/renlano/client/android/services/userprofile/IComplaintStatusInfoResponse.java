/*
 * Carries a ComplaintStatusResponse protobuf message across Android Parcel boundaries by
 * subclassing ProtoParcelable. Both constructors pass their argument to the superclass, and
 * parseMessage rebuilds the message from bytes.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ComplaintStatusResponse;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

/**
 * Parcelable container to provide access to the contained class.
 */
public class IComplaintStatusInfoResponse extends ProtoParcelable<ComplaintStatusResponse> {
    public static final Parcelable.Creator<IComplaintStatusInfoResponse> CREATOR = new ProtoParcelableCreator<>(
            IComplaintStatusInfoResponse.class);

    public IComplaintStatusInfoResponse(ProtoMessage2 message) {
        super(message);
    }

    /**
     * May throw InvalidProtocolBufferMicroException, a checked exception, so code that builds this
     * type from a Parcel must catch it or declare it.
     */
    public IComplaintStatusInfoResponse(Parcel source)
            throws InvalidProtocolBufferMicroException
    {
        super(source);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data)
            throws InvalidProtocolBufferMicroException
    {
        // Merging into a new message keeps each decode independent of earlier ones.
        ComplaintStatusResponse message = new ComplaintStatusResponse();
        message.mergeFrom(data);
        return message;
    }
}
