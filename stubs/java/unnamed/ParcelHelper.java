// Stand-in for the ads SDK's parcel helper: only the members the app's kind-switch classes call.
// The typed-object forms are also used by the app's service binders: a nullable Parcelable travels
// as a marker int (0 for null) followed by the object, the way ParcelCodec.readTypedObject reads it.
package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelHelper {
    /** The SDK's class-loader marker; read and ignored by its callers. */
    public static final int a = 0;

    private ParcelHelper() {
    }

    /** Reads a nullable Parcelable (the SDK's short name for readTypedObject). */
    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return readTypedObject(parcel, creator);
    }

    /**
     * Writes an argument of an SDK call: a Parcelable as writeTypedObject does with no flags, a
     * binder interface as its binder, anything else as a null binder.
     */
    public static void c(Parcel parcel, Object value) {
        if (value instanceof Parcelable) {
            writeTypedObject(parcel, (Parcelable) value, 0);
        } else {
            parcel.writeStrongBinder(value instanceof IInterface ? ((IInterface) value).asBinder() : null);
        }
    }

    /** Fails when the call's arguments were not all read. */
    public static void finishReading(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Writes a nullable Parcelable: 0 for null, else 1 and the object. */
    public static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, flags);
    }

    /** Reads what writeTypedObject wrote; null when the marker is 0. */
    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    /** Writes a list as Parcel.writeTypedList does (null stays null); the other side reads it with createTypedArrayList. */
    public static void writeTypedList(Parcel parcel, List list) {
        parcel.writeTypedList(list);
    }

    /** Writes a list with the given flags: the size (-1 for null), then each element as writeTypedList does. */
    public static void writeTypedList(Parcel parcel, int flags, List list) {
        if (list == null) {
            parcel.writeInt(-1);
            return;
        }
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable value = (Parcelable) list.get(i);
            if (value == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                value.writeToParcel(parcel, flags);
            }
        }
    }
}
