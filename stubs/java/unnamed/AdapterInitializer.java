// Stand-in for the ads SDK's adapter initializer: only the members the app's kind-switch classes
// call. It keeps each adapter's last state in memory.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AdapterInitializer {
    /** Adapter name to its last state ("ready", "error", ...). */
    public static final class StateTracker {
        public final Map states = new HashMap();

        public synchronized void markAdapterState(String adapterName, String state) {
            states.put(adapterName, state);
        }

        public synchronized void markAdapterReady(String adapterName) {
            states.put(adapterName, "ready");
        }
    }

    /** Writes adapter states to the log. */
    public static final class StateLogger {
        public void logAdapterState(String adapterName, String state) {
            android.util.Log.d("AdapterInitializer", adapterName + ": " + state);
        }

        public void logAdapterReady(String adapterName) {
            logAdapterState(adapterName, "ready");
        }
    }

    public final StateTracker tracker = new StateTracker();
    public final StateLogger logger = new StateLogger();
    public final InitEventReporter eventReporter = new InitEventReporter();
    /** Adapter name to {ready, latency in ms, description}. */
    public final Map statuses = new HashMap();

    public synchronized void updateAdapterStatus(int latencyMillis, String adapterName, boolean ready, String description) {
        statuses.put(adapterName, new Object[] {ready, latencyMillis, description});
    }
}
