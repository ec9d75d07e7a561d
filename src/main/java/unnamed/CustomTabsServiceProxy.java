/*
 * Client-side Binder proxy for the android.support.customtabs.ICustomTabsService interface. Each
 * method marshals its arguments into a parcel headed by that interface token and sends it over
 * remote with its own transaction code: 2 for warmup, 3 for newSession, 4 for mayLaunchUrl. It
 * then rethrows any exception carried in the reply and reads a nonzero result int as true. Both
 * parcels are recycled in finally on every path, including when transact or readException throws.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class CustomTabsServiceProxy implements CustomTabsServiceInterface {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // unnamed.CustomTabsServiceInterface
    public final boolean mayLaunchUrl(BundleCallback2 bundleCallback2, Uri uri, Bundle bundle, List list) throws RemoteException {
        boolean z = false;
        boolean z2 = true;
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // The callback is cast to CallbackBinder and sent as a strong binder, so any other
            // implementation makes the cast throw ClassCastException.
            parcelObtain.writeStrongBinder((CallbackBinder) bundleCallback2);
            // A 1 or 0 marker tells the receiver whether a Uri follows, so a null uri is sent as
            // just the 0 marker.
            if (uri != null) {
                parcelObtain.writeInt(1);
                uri.writeToParcel(parcelObtain, 0);
            } else {
                parcelObtain.writeInt(0);
            }
            // The bundle is always marked present with 1 and written directly, so callers must
            // pass a non-null bundle.
            parcelObtain.writeInt(1);
            bundle.writeToParcel(parcelObtain, 0);
            // writeTypedList writes the list size and then each element, or -1 for a null list.
            parcelObtain.writeTypedList(list);
            IBinder iBinder = this.remote;
            if (!iBinder.transact(4, parcelObtain, parcelObtain2, 0)) {
                int i = ServiceConstants.transactionFallback;
            }
            // readException rethrows an exception the remote side wrote into the reply, before the
            // result int is read.
            parcelObtain2.readException();
            if (parcelObtain2.readInt() == 0) {
                z2 = false;
            }
            z = z2;
            return z;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // unnamed.CustomTabsServiceInterface
    public final boolean newSession(CallbackBinder callbackBinder) throws RemoteException {
        boolean z = true;
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            parcelObtain.writeStrongBinder(callbackBinder);
            IBinder iBinder = this.remote;
            if (!iBinder.transact(3, parcelObtain, parcelObtain2, 0)) {
                int i = ServiceConstants.transactionFallback;
            }
            parcelObtain2.readException();
            if (parcelObtain2.readInt() == 0) {
                z = false;
            }
            return z;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // unnamed.CustomTabsServiceInterface
    public final boolean warmup() throws RemoteException {
        boolean z = true;
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // warmup sends a single long of 0 as its argument after the token.
            parcelObtain.writeLong(0L);
            IBinder iBinder = this.remote;
            if (!iBinder.transact(2, parcelObtain, parcelObtain2, 0)) {
                int i = ServiceConstants.transactionFallback;
            }
            parcelObtain2.readException();
            if (parcelObtain2.readInt() == 0) {
                z = false;
            }
            return z;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }
}
