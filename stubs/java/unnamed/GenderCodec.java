// Stand-in for Google Play services' parcel helpers (reading objects out of a binder reply):
// only the members the app's kind-switch classes call.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class GenderCodec {
    private GenderCodec() {
    }

    /** The object wrapper the reply carries as a binder, or null; the reply is recycled. */
    public static AdRequestToken readInterface(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new AdRequestToken();
    }
}
