// Stand-in for the ads SDK's ad loader: only the members the app's kind-switch classes call.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class AdLoaderState {
    /** A LoadedAd, or null. */
    public final AtomicReference pendingAd = new AtomicReference();

    public void reportFailure(String message, boolean retry) {
    }
}
