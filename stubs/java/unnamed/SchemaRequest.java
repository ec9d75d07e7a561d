// Stand-in for the ads SDK's network request: only the members the app's kind-switch classes call.
package unnamed;

public class SchemaRequest {
    public final Object lock = new Object();
    public ResponseErrorListener errorListener;

    public void markDelivered() {
    }

    public void deliverResult(Object result) {
    }

    public void addMarker(String marker) {
    }

    public void finish(String reason) {
    }
}
