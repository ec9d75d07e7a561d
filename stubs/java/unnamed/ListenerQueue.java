// Stand-in for the media player's queue of listener notices: only the members the app's
// kind-switch classes call.
package unnamed;

public class ListenerQueue {
    public void queueEvent(int eventId, Object action) {
    }

    public void flushEvents() {
    }
}
