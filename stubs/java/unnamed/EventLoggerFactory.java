// Stand-in for a library base class the app's code names in several roles (an operation state, parcel helpers).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class EventLoggerFactory {
    /** Reads a value written with writeTypedObject: a presence int, then the object. */
    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
