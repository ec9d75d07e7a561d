/*
 * Sends a one-way binder call with code 1 to the remote proxy, but only while the owner has a
 * listener. Mode 0 treats the owner as an AdListenerHolder and the remote as an AdEventProxy. Any
 * other mode treats them as an AdListenerSlot and an AdCallbackProxy. A RemoteException is logged
 * and not rethrown.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteNotifier implements Notifier {
   public final int mode;
   public final AdListenerBase owner;
   public final BaseBinderProxy remote;

   public RemoteNotifier(AdListenerBase owner, BaseBinderProxy remote, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.remote = remote;
   }

   @Override
   public final void notifyRemote() {
      switch(this.mode) {
      case 0:
         if(((AdListenerHolder)this.owner).listener != null) {
            try {
               // keeps the RemoteException handler valid for the compiler
               if(false) {
                  throw (RemoteException)null;
               }
               AdEventProxy proxy = (AdEventProxy)this.remote;
               proxy.sendOneway(1, proxy.obtainRequest());
               return;
            } catch (RemoteException e) {
               // The failed call is logged and dropped; nothing is retried.
               IntentFactory.logRemoteError("#007 Could not call remote method.", e);
            }
         }

         return;
      default:
         if(((AdListenerSlot)this.owner).listener != null) {
            try {
               if(false) {
                  throw (RemoteException)null;
               }
               AdCallbackProxy callbackProxy = (AdCallbackProxy)this.remote;
               callbackProxy.sendOneway(1, callbackProxy.obtainRequest());
            } catch (RemoteException e) {
               IntentFactory.logRemoteError("#007 Could not call remote method.", e);
            }
         }
      }
   }
}
