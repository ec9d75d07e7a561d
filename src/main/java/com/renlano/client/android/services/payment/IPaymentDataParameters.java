/*
 * A caller that already has a PaymentDataParametersProto passes it to the first constructor, and
 * when Android unparcels, CREATOR leads to the Parcel constructor. parseMessage supplies the
 * decoding step, turning bytes into a PaymentDataParametersProto.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PaymentDataParametersProto;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

/**
 * Lets a PaymentDataParametersProto message (payment data key/value) travel between components as a Parcel.
 */
public class IPaymentDataParameters extends ProtoParcelable<PaymentDataParametersProto>
{
    public IPaymentDataParameters(ProtoMessage2 message)
    {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<IPaymentDataParameters> CREATOR =
            new ProtoParcelableCreator<IPaymentDataParameters>(IPaymentDataParameters.class);

    /**
     * Throws InvalidProtocolBufferMicroException when the parcelled message bytes cannot be
     * decoded.
     */
    public IPaymentDataParameters(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        // A fresh message means the output depends on messageArr alone; an empty array yields a
        // message with no fields set.
        PaymentDataParametersProto paymentParams = new PaymentDataParametersProto();
        paymentParams.mergeFrom(messageArr);
        return paymentParams;
    }
}
