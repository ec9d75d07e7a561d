// Stand-in for Google Play services' listener notifier of the location API: only the members the
// app's kind-switch classes call.
package unnamed;

public interface TrackerCallback {
    void deliver(LocationTracker tracker);
}
