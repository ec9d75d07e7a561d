// Stand-in for the media player library's analytics collector: only the members the app's kind-switch classes call.
package unnamed;

import android.os.SystemClock;

public class EventRegistry {
    /** What the events are about: the period being played, or null. */
    public static class Source {
        public Object period;
    }

    public final Source source = new Source();

    public Record createRecord(PeriodKey period) {
        return new Record(period, SystemClock.elapsedRealtime());
    }

    public void dispatch(Record record, int eventId, Object listenerEvent) {
    }
}
