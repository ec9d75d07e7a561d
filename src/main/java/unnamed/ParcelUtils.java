package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes and reads parcelables in binder calls the AIDL way: an int 1 and the body, or an int 0 for
 * null.
 */
public final class ParcelUtils {
    /** Written before a parcelable's body when one follows (0 stands for null). */
    public static final int marker = 1;

    private ParcelUtils() {
    }

    /** Writes value as a reply: the marker, then the body written with PARCELABLE_WRITE_RETURN_VALUE. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        ViewUtils.writeTypedObject(parcel, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    /** Writes a list of parcelables (null stays null). */
    public static void writeTypedList(Parcel parcel, List list) {
        parcel.writeTypedList(list);
    }

    /** Reads what writeParcelable wrote: null when the marker is 0. */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return ViewUtils.readTypedObject(parcel, creator);
    }
}
