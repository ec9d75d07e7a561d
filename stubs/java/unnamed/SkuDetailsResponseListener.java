// Stand-in for the Play billing library's product details listener.
package unnamed;

import java.util.List;

public interface SkuDetailsResponseListener {
    void callback(BillingResult result, List skuDetails);
}
