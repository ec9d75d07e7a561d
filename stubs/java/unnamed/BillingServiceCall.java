// Stand-in for the Play billing library's plain buy intent request: always BILLING_UNAVAILABLE.
package unnamed;

import java.util.concurrent.Callable;

public final class BillingServiceCall implements Callable {
    public final PlayBillingClient client;
    public final String productId;
    public final String productType;
    public final int kind;

    public BillingServiceCall(PlayBillingClient client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return client.unavailableBundle();
    }
}
