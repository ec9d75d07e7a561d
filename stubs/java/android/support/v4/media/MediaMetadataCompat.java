// Stand-in for the media support library's MediaMetadataCompat: only the members the app's code names
// (its Parcelable creator builds them).
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaMetadataCompat implements Parcelable {

    public MediaMetadataCompat(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
