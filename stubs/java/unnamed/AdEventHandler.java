// Stand-in for the ads SDK's location status handler: only the members the app's kind-switch classes call.
package unnamed;

public interface AdEventHandler {
    void onStatus(LocationTracker tracker);

    /** Handles the ad event; handlers without one do nothing. */
    default void handle() {
    }
}
