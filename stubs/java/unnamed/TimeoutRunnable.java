// Stand-in for the Play billing library's time-out of a product details query.
package unnamed;

public final class TimeoutRunnable implements Runnable {
    public final int kind;
    public final PlayBillingClient client;
    public final SkuDetailsResponseListener listener;
    public final boolean flag;

    public TimeoutRunnable(int kind, PlayBillingClient client, SkuDetailsResponseListener listener, boolean flag) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public void run() {
        listener.callback(BillingResults.SERVICE_TIMEOUT, null);
    }
}
