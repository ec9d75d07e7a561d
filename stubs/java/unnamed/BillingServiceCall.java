// Stand-in for the Play billing library's plain buy intent request: always BILLING_UNAVAILABLE.
package unnamed;

import java.util.concurrent.Callable;

public final class BillingServiceCall implements Callable {
    public final PlayBillingClient client;

    public BillingServiceCall(PlayBillingClient client, String productId, String productType, int kind) {
        this.client = client;
    }

    @Override
    public Object call() {
        return client.unavailableBundle();
    }
}
