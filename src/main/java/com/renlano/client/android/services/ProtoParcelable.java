/*
 * Base for Parcelable wrappers around protobuf-micro messages. The message crosses a Parcel as one
 * byte array from toByteArray, and the receiving side rebuilds it through the subclass's
 * parseMessage. Both constructors store the message through setMessage, so any subclass override
 * of it runs on either path.
 */
package com.renlano.client.android.services;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import unnamed.ProtoMessage2;

public abstract class ProtoParcelable<T extends ProtoMessage2> implements Parcelable {
    public ProtoMessage2 message;

    public ProtoParcelable(ProtoMessage2 message) {
        setMessage(message);
    }

    public ProtoParcelable(Parcel in) throws InvalidProtocolBufferMicroException {
        setMessage(parseMessage(in.createByteArray()));
    }

    public final int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(message.toByteArray());
    }

    public abstract ProtoMessage2 parseMessage(byte buf[]) throws InvalidProtocolBufferMicroException;

    public void setMessage(ProtoMessage2 message) {
        this.message = message;
    }
}
