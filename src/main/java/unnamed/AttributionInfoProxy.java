/*
 * Client-side binder proxy for a remote attribution-info interface. Each getter builds a request
 * parcel, sends it with a fixed transaction code, reads one value from the reply and recycles the
 * reply before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;

public final class AttributionInfoProxy extends BaseBinderProxy implements IItemListProvider {
    public AttributionInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo", 4);
    }

    @Override
    public final ArrayList getItems() {
        // Transaction code 3 returns the item list, and code 2 below returns the id. The reply
        // must be fully read before recycle() hands the parcel back to the pool.
        Parcel parcel = transactAndReadReply(3, newRequest());
        ArrayList arrayList = parcel.readArrayList(ParcelWriter.classLoader);
        parcel.recycle();
        return arrayList;
    }

    @Override
    public final String getId() {
        Parcel parcel = transactAndReadReply(2, newRequest());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }
}
