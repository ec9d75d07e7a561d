/*
 * Forwards an ad load failure to a local delegate and, when a remote listener is set, across a
 * binder to that listener. The remote side gets two transactions in order: code 3 carrying the
 * error object, then code 2 carrying only its integer code. A RemoteException from either one is
 * logged and swallowed, so a failed first call does not stop the second.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerProxy implements AdEventListener {
    public final AdEventDelegate delegate;
    public final RemoteInterfaceProxy remoteListener;

    public AdListenerProxy(AdEventDelegate delegate, RemoteInterfaceProxy remoteListener) {
        this.delegate = delegate;
        this.remoteListener = remoteListener;
    }

    @Override
    public final void onAdFailedRemote(zze error) {
        // The delegate is told first, whether or not a remote listener exists.
        delegate.handleAdFailure(error);
        RemoteInterfaceProxy remote = remoteListener;
        if(remote != null) {
            try {
                Parcel parcel = remote.obtainAndWriteInterfaceToken();
                ParcelWriter.writeParcelable(parcel, error);
                remote.transact(3, parcel);
            } catch (RemoteException e) {
                IntentFactory.logError("#007 Could not call remote method.", e);
            }
        }

        if(remote != null) {
            try {
                // The integer code is read from the error's field a.
                int errorCode = error.a;
                Parcel parcel = remote.obtainAndWriteInterfaceToken();
                parcel.writeInt(errorCode);
                remote.transact(2, parcel);
            } catch (RemoteException e) {
                IntentFactory.logError("#007 Could not call remote method.", e);
            }
        }

    }
}
