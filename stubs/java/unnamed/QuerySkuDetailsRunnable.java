// Stand-in for the Play billing library's product details query. The stand-in client is never
// ready, so it never runs the query; the store knows no products.
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class QuerySkuDetailsRunnable implements Callable {

    public QuerySkuDetailsRunnable(PlayBillingClient client, String type, List<String> skus,
            SkuDetailsResponseListener listener, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
