// Stand-in for the store's billing client as the cashier asks it: billing works once connected.
package unnamed;

public class BillingConnection {
    public boolean isBillingSupported() {
        return false;
    }
}
