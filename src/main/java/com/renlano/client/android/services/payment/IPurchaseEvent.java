/*
 * Parcelable carrier for a PurchaseEvent protobuf message. The first constructor wraps a decoded
 * event, while CREATOR and the Parcel constructor restore one after transfer. parseMessage
 * converts the encoded bytes into a PurchaseEvent.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;
import unnamed.PurchaseEvent;

public class IPurchaseEvent extends ProtoParcelable<PurchaseEvent>
{
    public IPurchaseEvent(ProtoMessage2 message)
    {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<IPurchaseEvent> CREATOR =
            new ProtoParcelableCreator<IPurchaseEvent>(IPurchaseEvent.class);

    public IPurchaseEvent(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        // Each call builds its own PurchaseEvent, so parsed events share no state; decoding errors
        // surface as InvalidProtocolBufferMicroException.
        PurchaseEvent purchaseEvent = new PurchaseEvent();
        purchaseEvent.mergeFrom(messageArr);
        return purchaseEvent;
    }
}
