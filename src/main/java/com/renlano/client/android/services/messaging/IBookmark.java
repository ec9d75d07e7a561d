/*
 * Carries a bookmark's URL, title, note and enabled flag across a Parcel.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CreatorFactory;

public class IBookmark implements Parcelable {

    public boolean enabled;
    public String url;
    public String title;
    public String note;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The three strings go first and the flag last as one byte (1 or 0), an order the reader
        // must follow even though enabled is declared first.
        out.writeString(url);
        out.writeString(title);
        out.writeString(note);
        out.writeByte((byte) (enabled ? 1 : 0));
    }

    public static final Parcelable.Creator<IBookmark> CREATOR = new CreatorFactory(5);

}
