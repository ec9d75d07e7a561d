/*
 * Client-side binder proxy for creating an ad manager remotely. createAdManager writes the
 * interface token and then its arguments in a fixed order that the remote side must read in the
 * same order, sends transaction 2 and returns the binder read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzq;

public final class AdManagerCreatorProxy extends BaseBinderProxy {
    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 4);
    }

    public final IBinder createAdManager(AdapterRequest adapterRequest, zzq adSizeParcel, String str, IPackageService packageService, int i) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelWriter.writeStrongInterface(parcel, adapterRequest);
        ParcelWriter.writeParcelable(parcel, adSizeParcel);
        parcel.writeString(str);
        ParcelWriter.writeStrongInterface(parcel, packageService);
        parcel.writeInt(234310000);
        parcel.writeInt(i);
        Parcel reply = transactAndReadReply(2, parcel);
        IBinder strongBinder = reply.readStrongBinder();
        // The binder is read before the reply is recycled, because recycling hands the parcel back
        // to the pool.
        reply.recycle();
        return strongBinder;
    }
}
