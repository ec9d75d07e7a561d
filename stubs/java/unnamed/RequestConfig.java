// Stand-in for the ads SDK's ad request configuration: only the members the app's kind-switch classes call.
package unnamed;

public class RequestConfig {
    /** The request's settings. */
    public GsonConfigBuilder request;

    public RequestConfig(Object builder) {
    }

    /** Hands the request to the signal source; the callback hears the signals. */
    public static void dispatchSignals(Object source, RequestConfig config, Object callback) {
    }
}
