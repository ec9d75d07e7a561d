// Stand-in for the media support library's MediaSessionCompat: only the members the app's code names
// (its Parcelable creator builds them).
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

/**
 * Imitates the media session's Parcelable classes, but unlike the library, no constructor reads
 * from its Parcel and no writeToParcel writes anything.
 */
public final class MediaSessionCompat {

    public static final class QueueItem implements Parcelable {

        public QueueItem(Parcel in) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    public static final class ResultReceiverWrapper implements Parcelable {

        /** The wrapped receiver. */
        public ResultReceiver a;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    public static final class Token implements Parcelable {

        public final Object inner;
        public final Object extraBinder;

        public Token(Object inner, Object extraBinder) {
            this.inner = inner;
            this.extraBinder = extraBinder;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
