// Stand-in for the store's billing client: billing is outside this build, so it is never supported.
package unnamed;

public class BillingConnection {
    public boolean isBillingSupported() {
        return false;
    }
}
