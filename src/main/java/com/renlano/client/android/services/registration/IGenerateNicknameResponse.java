/*
 * Parcelable wrapper for a BaseResponse protobuf message. Callers holding a decoded BaseResponse
 * use the first constructor. Android recreates instances through CREATOR and the Parcel
 * constructor, and parseMessage rebuilds the BaseResponse from its serialized bytes.
 */
package com.renlano.client.android.services.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.BaseResponse;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

public class IGenerateNicknameResponse extends ProtoParcelable<BaseResponse>
{
    public IGenerateNicknameResponse(ProtoMessage2 message)
    {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<IGenerateNicknameResponse> CREATOR =
            new ProtoParcelableCreator<IGenerateNicknameResponse>(IGenerateNicknameResponse.class);

    /**
     * Throws InvalidProtocolBufferMicroException when the parcelled bytes are not a valid message,
     * so the constructor hands back no half-built instance.
     */
    public IGenerateNicknameResponse(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException
    {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.mergeFrom(messageArr);
        return baseResponse;
    }
}
