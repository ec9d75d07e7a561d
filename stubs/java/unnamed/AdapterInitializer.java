// Stand-in for the ads SDK's adapter initializer: only the members the app's kind-switch classes
// call.
package unnamed;

public final class AdapterInitializer {
    /** Hears each adapter's state ("ready", "error", ...). */
    public static final class StateTracker {
        public void markAdapterState(String adapterName, String state) {
        }

        public void markAdapterReady(String adapterName) {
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

    public void updateAdapterStatus(int latencyMillis, String adapterName, boolean ready, String description) {
    }
}
