// Stand-in for the media player's analytics event collector: only the members the app's
// kind-switch classes call.
package unnamed;

public class PlaybackEventCollector {
    public EventContext createEventContext() {
        return new EventContext();
    }

    public void sendEvent(EventContext context, int eventId, Object event) {
    }
}
