// Stand-in for Play services' queued API call: only the members the app's kind-switch classes call.
package unnamed;

public class ApiCall {
    /** Readies the call before the connection state runs or queues it. */
    public void prepare() {
    }
}
