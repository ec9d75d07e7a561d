/*
 * Forwards its remote binder, descriptor and count unchanged to BinderProxyBase, typed as an
 * AdShowCallback.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BinderProxyBase implements AdShowCallback {

    public ServiceProxy(final IBinder remote, final String descriptor, final int transactionCount) {
        super(remote, descriptor, transactionCount);
    }
}
