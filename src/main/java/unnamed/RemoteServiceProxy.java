/*
 * Binder proxy for IRemoteService that hands the binder, interface name and transaction id to its
 * base class.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BaseBinderProxy implements IRemoteService {
   public RemoteServiceProxy(IBinder remote, String iInterface, int transactionId) {
      super(remote, iInterface, transactionId);
   }
}
