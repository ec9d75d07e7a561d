// Stand-in for the analytics SDK's measurement service: nothing is measured; only the members the app's code names.
package unnamed;

public class AppMeasurement {
    public final Dispatcher primaryDispatcher = new Dispatcher();
    public final Dispatcher secondaryDispatcher = new Dispatcher();

    /** Sends queued events; there are none. */
    public static class Dispatcher {
        public void dispatch() {
        }
    }
}
