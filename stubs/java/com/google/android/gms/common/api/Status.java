// Stand-in for Google Play services' Status (the outcome of a Google API call): only what the app calls.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {

    /** RESULT_SUCCESS. */
    public static final Status f = new Status(0, null);
    /** RESULT_INTERRUPTED. */
    public static final Status g = new Status(14, null);
    /** RESULT_CANCELED. */
    public static final Status h = new Status(16, null);

    /** The status code: 0 or less is a success. */
    public final int b;
    /** The status message, or null. */
    public final String c;

    public Status(int statusCode, String statusMessage) {
        this.b = statusCode;
        this.c = statusMessage;
    }

    public int getStatusCode() {
        return b;
    }

    public String getStatusMessage() {
        return c;
    }

    public boolean isSuccess() {
        return b <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + b + ", message=" + c + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b);
        dest.writeString(c);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
