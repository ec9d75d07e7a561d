/*
 * Client side of a binder interface keyed by package name. Each method writes the name into a
 * parcel from obtainParcel, sends it with its own code through transactForReply (getLinkInfo 1,
 * isSystemPackage 2, getAppInfo 3, hasPackage 4), reads the reply and recycles it. The two boolean
 * calls read an int; the other two read a binder and turn it into a local object or a new proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MediationAdapterProxy extends BaseBinderProxy implements IPackageService {

    public MediationAdapterProxy(IBinder binder, String interfaceDescriptor, int i) {
        super(binder, interfaceDescriptor, i);
    }

    @Override
    public boolean isSystemPackage(String packageName) {
        Parcel d = obtainParcel();
        d.writeString(packageName);
        Parcel parcel = transactForReply(2, d);

        ClassLoader cl = ParcelWriter.classLoader;
        // Any nonzero int counts as true, so a reply of 2 also gives true.
        boolean z = parcel.readInt() != 0;
        // Recycled only after the value is read; the reply parcel must not be touched afterwards.
        parcel.recycle();
        return z;
    }

    @Override
    public IAdLoaderService getAppInfo(String packageName) {
        Parcel d = obtainParcel();
        d.writeString(packageName);
        Parcel parcel = transactForReply(3, d);

        IAdLoaderService adLoaderService;
        IBinder readStrongBinder = parcel.readStrongBinder();
        int marker = RtbAdapterStub.initMarker;
        // A null binder in the reply yields null rather than a proxy.
        if (readStrongBinder == null) {
            adLoaderService = null;
        } else {
            // In the same process this returns the real implementation, so calls skip marshalling;
            // otherwise a new proxy wraps the remote binder.
            IInterface queryLocalInterface =
                    readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
            if (queryLocalInterface instanceof IAdLoaderService) {
                adLoaderService = (IAdLoaderService) queryLocalInterface;
            } else {
                adLoaderService = new RtbAdapterBinderProxy(readStrongBinder,
                        "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter", 4);
            }
        }

        parcel.recycle();
        return adLoaderService;
    }

    @Override
    public AdsRemoteService getLinkInfo(String packageName) {
        Parcel d = obtainParcel();
        d.writeString(packageName);
        Parcel parcel = transactForReply(1, d);

        AdsRemoteService adsRemoteService;
        IBinder readStrongBinder = parcel.readStrongBinder();
        if (readStrongBinder == null) {
            adsRemoteService = null;
        } else {
            IInterface queryLocalInterface =
                    readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
            // Same lookup as getAppInfo, but against the mediation adapter descriptor.
            if (queryLocalInterface instanceof AdsRemoteService) {
                adsRemoteService = (AdsRemoteService) queryLocalInterface;
            } else {
                adsRemoteService = new MediationAdapterBinderProxy(readStrongBinder,
                        "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter", 4);
            }
        }

        parcel.recycle();
        return adsRemoteService;
    }

    @Override
    public boolean hasPackage(String packageName) {
        Parcel d = obtainParcel();
        d.writeString(packageName);
        Parcel parcel = transactForReply(4, d);

        ClassLoader cl = ParcelWriter.classLoader;
        boolean z = parcel.readInt() != 0;
        parcel.recycle();
        return z;
    }
}
