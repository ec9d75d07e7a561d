/*
 * Wraps a CaptchaResponseProto message so it can cross Android Parcel boundaries. A response
 * decoded elsewhere enters through the first constructor. After transfer, CREATOR and the Parcel
 * constructor bring it back, and parseMessage decodes the bytes into a CaptchaResponseProto.
 */
package com.renlano.client.android.services.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CaptchaResponseProto;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class ICaptchaResponse extends ProtoParcelable<CaptchaResponseProto>
{
    public ICaptchaResponse(ProtoMessage2 message)
    {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<ICaptchaResponse> CREATOR =
            new ProtoParcelableCreator<ICaptchaResponse>(ICaptchaResponse.class);

    public ICaptchaResponse(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        // A new CaptchaResponseProto per call keeps decoded responses independent; malformed input
        // makes mergeFrom throw rather than return.
        CaptchaResponseProto captchaResponseProto = new CaptchaResponseProto();
        captchaResponseProto.mergeFrom(messageArr);
        return captchaResponseProto;
    }
}
