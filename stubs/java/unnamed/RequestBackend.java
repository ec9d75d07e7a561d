// Stand-in for the ads SDK's request channel: only the members the app's kind-switch classes call.
package unnamed;

public class RequestBackend {
    public RequestId newRequestId() {
        return new RequestId();
    }

    /** Sends the task's request as the given method. */
    public void send(RequestId id, int method, RequestTask task) {
    }
}
