// Stand-in for the ads SDK's future callback: only the members the app's kind-switch classes call.
package unnamed;

public interface PayloadReceiver {
    void onDelivered(Object value);

    void onError(Throwable error);
}
