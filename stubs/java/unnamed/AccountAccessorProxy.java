// Stand-in for Google Play services' account accessor proxy: only the members the app's
// kind-switch classes call.
package unnamed;

import android.os.IBinder;

public final class AccountAccessorProxy extends BaseBinderProxy implements AccountAccessorHandle {
    public AccountAccessorProxy(IBinder remote, String descriptor, int transactionCode) {
        super(remote, descriptor, transactionCode);
    }
}
