/*
 * Binder proxy whose onResult writes the status into an obtained parcel and sends it as
 * transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelableServiceProxy extends BaseBinderProxy implements ServiceCallback {
    public ParcelableServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void onResult(ResultListener status) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeValue(parcel, status);
        sendTransaction(1, parcel);
    }
}
