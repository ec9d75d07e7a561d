// Stand-in for the Play billing library's buy intent request: the stand-in store has no billing,
// so the answer is always BILLING_UNAVAILABLE and no purchase screen opens.
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyIntentExtraParamsCall implements Callable {
    public final PlayBillingClient client;

    public BuyIntentExtraParamsCall(PlayBillingClient client, int apiVersion, String productId, String productType,
            PurchaseFlowParams params, Bundle extraParams) {
        this.client = client;
    }

    @Override
    public Object call() {
        return client.unavailableBundle();
    }
}
