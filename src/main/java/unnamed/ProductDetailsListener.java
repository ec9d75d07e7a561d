/*
 * Callback interface that receives an ik result together with a list in one response call.
 */
package unnamed;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetailsResponse(ik billingResult, List list);
}
