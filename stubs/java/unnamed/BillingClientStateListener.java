// Stand-in for the Play billing library's connection listener.
package unnamed;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
