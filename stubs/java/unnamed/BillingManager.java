// Stand-in for the store's billing manager: billing is outside this build, so there is no client
// (billing counts as unsupported).
package unnamed;

public class BillingManager {
    public BillingConnection billingClient;
}
