package unnamed;

import com.renlano.client.android.app.activities.CashierActivity;

/**
 * Opens order details (kind 0) or order status (any other kind) for a Long order id.
 */
public final class CashierCallback implements Runnable {
   public final int kind;
   public final CashierActivity activity;
   public final Object value;

   public CashierCallback(CashierActivity activity, Object value, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.value = value;
   }

   @Override
   public final void run() {
      Object value = this.value;
      CashierActivity activity = this.activity;
      switch (this.kind) {
         case 0:
            int actionId = CashierActivity.REQUEST_CODE;
            // Does nothing while the service is disconnected.
            if (activity.service.getState().connected) {
               activity.showOrder((Long)value);
            }
            break;
         default:
            int fragmentListener = CashierActivity.REQUEST_CODE;
            // Same connection check as kind 0.
            if (activity.service.getState().connected) {
               activity.showOrderStatus((Long)value);
            }
      }
   }
}
