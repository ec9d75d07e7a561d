package unnamed;

import android.util.Log;

/**
 * Connection listener of a store's billing client, chosen by kind. Kind 17 (target
 * GooglePlayPaymentSystem): the connection attempt is over; a release asked for meanwhile is
 * carried out, and once connected the purchases not credited yet are queried.
 */
public final class BillingStateListener implements BillingClientStateListener {

    public final Object target;
    public final int kind;

    public BillingStateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (kind != 17) {
            return;
        }
        GooglePlayPaymentSystem system = (GooglePlayPaymentSystem) target;
        system.started = false;
        if (result.responseCode != 0) {
            Log.w("cr0", "billing setup failed: " + result);
        } else if (!system.pendingDisconnect && system.authService != null) {
            system.queryPurchases(system.authService);
        }
        system.releaseClientIfIdle();
    }

    @Override
    public void onBillingServiceDisconnected() {
        if (kind == 17) {
            Log.w("cr0", "billing service disconnected");
        }
    }
}
