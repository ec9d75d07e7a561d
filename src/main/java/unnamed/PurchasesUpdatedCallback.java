/*
 * Callback receiving a BillingResult together with the list of purchases it concerns.
 */
package unnamed;

import java.util.List;

public interface PurchasesUpdatedCallback {
    void onPurchasesUpdated(BillingResult result, List purchases);
}
