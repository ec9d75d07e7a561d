// Stand-in for the media support library's ParcelableVolumeInfo: only the members the app's code names
// (its Parcelable creator builds them).
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableVolumeInfo implements Parcelable {

    public ParcelableVolumeInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
