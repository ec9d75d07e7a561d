/*
 * Receives binder transactions for an app-open ad load callback and turns them into calls on a
 * local listener. onTransact switches on the transaction code. Code 1 reads the loaded ad's binder
 * and calls onAdLoaded. Code 3 reads a typed error and calls onAdFailedToLoad. Code 2 reads one
 * int and drops it. Both handlers reach the listener only when one was supplied.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenAdLoadCallbackStub extends BinderStub implements AppOpenLoadCallback {

    public final AppOpenLoadListener callback;

    public AppOpenAdLoadCallbackStub(AppOpenLoadListener callback, String name) {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            RemoteEventCallback ad;
            // A null binder yields a null ad, which onAdLoaded still wraps in an AppOpenAdResult
            // and hands on.
            if (binder == null) {
                ad = null;
            } else {
                // When the binder lives in this process, queryLocalInterface returns the object
                // itself, so no proxy is needed.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
                if (localInterface instanceof RemoteEventCallback) {
                    ad = (RemoteEventCallback) localInterface;
                } else {
                    ad = new ServiceProxy3(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd", 4);
                }
            }

            ParcelWriter.enforceNoData(data);
            this.onAdLoaded(ad);
        } else if (code == 2) {
            data.readInt();
            ParcelWriter.enforceNoData(data);
        } else {
            // Unknown codes return false without writing a reply.
            if (code != 3) {
                return false;
            }

            zze error = (zze) ParcelWriter.readTyped(data, zze.CREATOR);
            ParcelWriter.enforceNoData(data);
            this.onAdFailedToLoad(error);
        }

        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdEvent(int code) {
    }

    @Override
    public final void onAdFailedToLoad(zze error) {
        AppOpenLoadListener callback = this.callback;
        if (callback != null) {
            callback.onLoadFailed(error.D());
        }
    }

    @Override
    public final void onAdLoaded(RemoteEventCallback ad) {
        AppOpenLoadListener callback = this.callback;
        if (callback != null) {
            callback.onLoaded(new AppOpenAdResult(ad));
        }
    }
}
