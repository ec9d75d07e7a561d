// Stand-in for the Play billing library's product details query: the stand-in store knows the
// products a test put into PlayBillingClient.testSkuDetails, none by default.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QuerySkuDetailsRunnable implements Callable {
    public final PlayBillingClient client;
    public final String type;
    public final List<String> skus;
    public final SkuDetailsResponseListener listener;
    public final int kind;

    public QuerySkuDetailsRunnable(PlayBillingClient client, String type, List<String> skus,
            SkuDetailsResponseListener listener, int kind) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        final ArrayList<ProductSkuDetails> found = new ArrayList<>();
        for (ProductSkuDetails details : PlayBillingClient.testSkuDetails) {
            if (type.equals(details.getType()) && skus.contains(details.json.optString("productId"))) {
                found.add(details);
            }
        }
        client.getResultHandler().post(new Runnable() {
            @Override
            public void run() {
                listener.callback(BillingResults.OK, found);
            }
        });
        return null;
    }
}
