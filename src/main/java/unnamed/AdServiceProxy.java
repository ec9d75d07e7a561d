/*
 * Client-side binder proxy with three calls that take a Parcel from U3, write their arguments into
 * it in a fixed order, hand it to i2 with a transaction code (2, 8 or 4), and pass the result to
 * GenderCodec.t to get an AdRequestToken. RemoteException propagates to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdServiceProxy extends BaseBinderProxy {
    public AdServiceProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }

    /**
     * The remote side must read the request, string and int in exactly this order under code 2;
     * reordering the writes would corrupt the call.
     */
    public final AdRequestToken createBannerAd(AdapterRequest adapterRequest, String text, int i) throws RemoteException {
        Parcel data = U3();
        ParcelHelper.c(data, adapterRequest);
        data.writeString(text);
        data.writeInt(i);
        return GenderCodec.t(i2(2, data));
    }

    /**
     * Same layout as createBannerAd with a second AdapterRequest written last, sent under code 8.
     */
    public final AdRequestToken createInterstitialAd(AdapterRequest adapterRequest, String text, int i, AdapterRequest adapterRequest2) throws RemoteException {
        Parcel data = U3();
        ParcelHelper.c(data, adapterRequest);
        data.writeString(text);
        data.writeInt(i);
        ParcelHelper.c(data, adapterRequest2);
        return GenderCodec.t(i2(8, data));
    }

    /**
     * Identical argument layout to createBannerAd but sent under code 4.
     */
    public final AdRequestToken createAdView(AdapterRequest adapterRequest, String text, int i) throws RemoteException {
        Parcel data = U3();
        ParcelHelper.c(data, adapterRequest);
        data.writeString(text);
        data.writeInt(i);
        return GenderCodec.t(i2(4, data));
    }
}
