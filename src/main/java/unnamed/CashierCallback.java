package unnamed;

import com.renlano.client.android.app.activities.CashierActivity;

/**
 * Shows a new balance on the cashier: JM (kind 0) or chips (any other kind), a Long.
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
            // Does nothing while the service is unbound.
            if (activity.service != null) {
               activity.setJmBalance((Long) value);
            }
            break;
         default:
            // Same check as kind 0.
            if (activity.service != null) {
               activity.setChipsBalance((Long) value);
            }
      }
   }
}
