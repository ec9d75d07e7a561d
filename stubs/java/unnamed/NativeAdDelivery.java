// Stand-in for the ads SDK's native ad delivery: only the members the app's kind-switch classes call.
package unnamed;

public class NativeAdDelivery {
    public void deliver(LoadedAd ad) throws Exception {
    }
}
