// Stand-in for Play services' listener notifier: only the members the app's kind-switch classes call.
package unnamed;

public interface StatusObserver {
    void onMessage(Object message);
}
