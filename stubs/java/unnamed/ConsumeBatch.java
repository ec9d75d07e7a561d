// Stand-in for a billing library's pending consumption (the prices to consume, the billing flow
// and the purchase token): only the members the app's kind-switch classes use.
package unnamed;

import java.util.List;

public final class ConsumeBatch {

    public final List prices;
    public final PurchaseBatch.Billing billing;
    public final String token;

    public ConsumeBatch(List prices, PurchaseBatch.Billing billing, String token) {
        this.prices = prices;
        this.billing = billing;
        this.token = token;
    }
}
