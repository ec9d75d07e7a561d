// Stand-in for the Play billing library's product details query. It runs only on a connected
// client (a test let the store take payments): the store then sells every product asked for.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class QuerySkuDetailsRunnable implements Callable {
    private final String type;
    private final List<String> skus;
    private final SkuDetailsResponseListener listener;

    public QuerySkuDetailsRunnable(PlayBillingClient client, String type, List<String> skus,
            SkuDetailsResponseListener listener, int kind) {
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        List<ProductSkuDetails> details = new ArrayList<>();
        for (String sku : skus) {
            details.add(new ProductSkuDetails(new JSONObject().put("productId", sku).put("type", type).toString()));
        }
        listener.callback(BillingResults.OK, details);
        return null;
    }
}
