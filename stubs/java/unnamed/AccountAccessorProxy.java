// Stand-in for Google Play services' account accessor proxy: only the members the app's
// kind-switch classes call.
package unnamed;

import android.os.IBinder;

public final class AccountAccessorProxy implements AccountAccessorHandle {
    public final IBinder remote;
    public final String descriptor;

    public AccountAccessorProxy(IBinder remote, String descriptor, int transactionCode) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
