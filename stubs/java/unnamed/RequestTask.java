// Stand-in for the ads SDK's request task: only the members the app's kind-switch classes call.
package unnamed;

public class RequestTask {
    public final RequestId id;
    public final RequestPayload payload;
    public final ResponseListener listener;

    public RequestTask(RequestId id, RequestPayload payload, ResponseListener listener) {
        this.id = id;
        this.payload = payload;
        this.listener = listener;
    }
}
