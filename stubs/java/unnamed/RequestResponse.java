// Stand-in for the ads SDK's network response: only the members the app's kind-switch classes call.
package unnamed;

public class RequestResponse {
    public Object result;
    /** A zzanj, or null. */
    public Object error;
    public boolean intermediate;
}
