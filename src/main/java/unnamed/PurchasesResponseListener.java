/*
 * Callback that receives the BillingResult and raw purchases list from a purchases query.
 */
package unnamed;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List purchases);
}
