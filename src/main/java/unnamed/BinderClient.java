/*
 * Binder proxy adding nothing; all three arguments pass straight to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderClient extends BaseBinderProxy {

    public BinderClient(IBinder remote, String interfaceDescriptor, int transactionCode) {
        super(remote, interfaceDescriptor, transactionCode);
    }
}
