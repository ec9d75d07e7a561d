package unnamed;

import android.view.View;

import java.util.List;

/**
 * Listener chosen by kind; target is what the kind acts on. Kind 16: the timer of the jackpot's
 * time-limited offer ran out, so the offer's frame (target) is hidden. Kind 1 (built with the
 * product type): the store's owned purchases of that type for GooglePlayPaymentSystem (target),
 * which are verified through its payment service on the system's worker.
 */
public final class QueryPurchasesListener implements TimeIsOverListener, PurchasesResponseListener,
        com.google.android.gms.tasks.OnCompleteListener {
    public final Object target;
    public final int kind;
    /** Kind 1: the product type queried ("inapp" or "subs"). */
    public String productType;

    public QueryPurchasesListener(Object target, String productType) {
        this(target, 1);
        this.productType = productType;
    }

    public QueryPurchasesListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onTimeIsOver() {
        if (kind == 16) {
            ((View) target).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        if (kind != 1) {
            return;
        }
        GooglePlayPaymentSystem system = (GooglePlayPaymentSystem) target;
        if (billingResult.responseCode != 0) {
            android.util.Log.w("cr0", "queryPurchases " + productType + ": " + billingResult);
        } else if (purchases != null && !purchases.isEmpty() && system.authService != null) {
            system.worker.enqueue(new RunnableDispatcher(system, purchases, system.authService));
        }
    }

    /** Kind 27 (TaskUtils.awaitResult): the awaited task finished, so the waiting latch (target) opens. */
    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        if (kind == 27) {
            ((java.util.concurrent.CountDownLatch) target).countDown();
        }
    }
}
