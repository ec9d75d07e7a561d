/*
 * Runs one of two steps on the ImageRequestSource it holds, chosen by mode: 0 starts a request
 * through the owner's service, and any other value tears it down and marks it finished. The node's
 * finished, active and registered flags make each step skip once its work is done or the node is
 * finished.
 */
package unnamed;

import android.os.RemoteException;

public final class AlarmRunnable implements Runnable {
   public final ImageRequestSource target;
   public final int mode;

   public AlarmRunnable(ImageRequestSource imageRequestSource, int i) {
      this.mode = i;
      this.target = imageRequestSource;
   }

   @Override
   public final void run() {
      Object obj;
      ImageRequestSource node;
      switch (mode) {
      case 0:
         node = target;
         if (node.finished || node.active) return;
         Service storeService = node.owner.service;
         if (storeService == null) return;
         try {
            // A time of zero or less, or a RemoteException, leaves the flags unchanged.
            if (node.time > 0L) {
               storeService.requestPayment(1, node.time, 1, node, true);
               node.registered = true;
               node.active = true;
               return;
            }
         } catch (RemoteException e) {}
         return;
      default:
         node = target;
         if (node.finished) return;
         if (node.active || node.registered) {
            obj = node.owner.service;
            if (obj != null) {
               try {
                  ((Service)obj).registerListener(node, true);
               } catch (RemoteException e) {
               }
            }
            node.registered = false;
            node.active = false;
         }

         node.finished = true;
      }
   }
}
