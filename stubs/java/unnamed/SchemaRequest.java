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

    /** The request's own event log. */
    public final EventLog eventLog = new EventLog();

    public static class EventLog {
        public void addMarker(long threadId, String marker) {
        }

        public void finish(String reason) {
        }
    }
}
