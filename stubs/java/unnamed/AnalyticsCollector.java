// Stand-in for ExoPlayer's analytics collector: only the members the app's kind-switch classes call.
package unnamed;

public class AnalyticsCollector {
    public Object currentEventTime() {
        return null;
    }

    public Object readingEventTime() {
        return null;
    }

    public void sendEvent(Object eventTime, int eventId, Object event) {
    }
}
