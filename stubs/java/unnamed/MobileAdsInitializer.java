// Stand-in for the mobile ads initializer: only the members the app's kind-switch classes call.
package unnamed;

import java.util.concurrent.Executor;

public class MobileAdsInitializer {
    public boolean completed;
    /** SystemClock.elapsedRealtime() when initialization began. */
    public long startTime;
    public Executor executor;
    public final AbstractModel initFuture = new EmptyModel();

    /** Records an adapter's initialization status: latency in ms, class name, ready flag, description. */
    public void reportStatus(int latencyMillis, String className, boolean ready, String description) {
    }
}
