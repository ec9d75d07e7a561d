// Stand-in for the Play billing library's buy intent request: the stand-in store answers
// BILLING_UNAVAILABLE unless a test let it take payments; then it hands out its purchase screen.
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyIntentExtraParamsCall implements Callable {
    public final PlayBillingClient client;
    private final String productId;
    private final String productType;
    private final Bundle extraParams;

    public BuyIntentExtraParamsCall(PlayBillingClient client, int apiVersion, String productId, String productType,
            PurchaseFlowParams params, Bundle extraParams) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.extraParams = extraParams;
    }

    @Override
    public Object call() throws Exception {
        return client.buyIntent(productId, productType, extraParams);
    }
}
