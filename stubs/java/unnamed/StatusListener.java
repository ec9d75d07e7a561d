// Stand-in for Play services' status listener: only the members the app's kind-switch classes call.
package unnamed;

public interface StatusListener {
    void onStatusChanged(StatusEvent status);
}
