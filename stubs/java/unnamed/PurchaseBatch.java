// Stand-in for a billing library's pending purchase (the prices to buy, the billing flow and the
// purchase token): only the members the app's kind-switch classes use.
package unnamed;

import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.List;

public final class PurchaseBatch {

    /** Starts the purchase of one price; billing is not available here, so it answers unpaid. */
    public interface Billing {
        void purchase(IPaymentSystemPrice price, String token, PurchaseCallback callback);
    }

    public final List prices;
    public final Billing billing;
    public final String token;

    public PurchaseBatch(List prices, Billing billing, String token) {
        this.prices = prices;
        this.billing = billing;
        this.token = token;
    }
}
