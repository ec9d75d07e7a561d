package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A result callback chosen by kind. Kind 11: the answer to the notification permission request
 * of the launch screen; the start action runs whether or not the permission was granted.
 * Kinds 8 to 10 take the store's product details of GooglePlayPaymentSystem: kind 9 (target the
 * system, payload the waiting callback) turns the store's answer into a map of product id to
 * details (null on failure) and passes it on; kind 8 (target an AtomicReference, payload a
 * CountDownLatch) keeps the map and releases the waiting thread; kind 10 (target the system,
 * payload the purchases) logs each purchase with its product. Kind 12: the end of the purchase
 * of a BuyContentFragment (target), paid or not.
 */
public final class PurchaseCallback implements ActivityResultCallback<Boolean>, SkuDetailsResponseListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public PurchaseCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onActivityResult(Boolean result) {
        switch (kind) {
            case 11: {
                // target is the launch activity, payload the start action
                if (!Boolean.TRUE.equals(result)) {
                    Log.i("LaunchActivity", "notification permission not granted");
                }
                ((android.app.Activity) target).runOnUiThread((Runnable) payload);
                return;
            }
            case 12:
                ((com.renlano.client.android.fragments.cashier.BuyContentFragment) target).onPurchaseFinished(Boolean.TRUE.equals(result));
                return;
            default:
                Log.w("PurchaseCallback", "unexpected result for kind " + kind);
        }
    }

    /** The store's answer to a product details query (kind 9). */
    @Override
    public void callback(BillingResult result, List skuDetails) {
        if (kind != 9) {
            Log.w("PurchaseCallback", "unexpected product details for kind " + kind);
            return;
        }
        Map<String, ProductSkuDetails> details = null;
        if (result != null && result.responseCode == 0 && skuDetails != null) {
            details = new HashMap<>();
            for (Object item : skuDetails) {
                ProductSkuDetails sku = (ProductSkuDetails) item;
                details.put(sku.json.optString("productId"), sku);
            }
        } else {
            Log.w("cr0", "querySkuDetails: " + result);
        }
        ((PurchaseCallback) payload).onResult(details);
    }

    /** Product details by product id, or null when the store gave none (kinds 8 and 10). */
    public void onResult(Object details) {
        switch (kind) {
            case 8: {
                ((AtomicReference) target).set(details);
                ((CountDownLatch) payload).countDown();
                return;
            }
            case 10: {
                Map map = (Map) details;
                for (Object item : (List) payload) {
                    PurchaseInfo purchase = (PurchaseInfo) item;
                    for (String sku : purchase.getSkus()) {
                        Log.i("cr0", "purchase " + purchase.getOrderId() + ": " + (map != null ? map.get(sku) : null));
                    }
                }
                return;
            }
            default:
                Log.w("PurchaseCallback", "unexpected details for kind " + kind);
        }
    }
}
