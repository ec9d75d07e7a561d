// Stand-in for the media player library's analytics collector: only the members the app's kind-switch classes call.
// Dispatched events are kept in memory.
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class EventRegistry {
    /** What the events are about: the period being played, or null. */
    public static class Source {
        public Object period;
    }

    public final Source source = new Source();
    public final List<Object[]> events = new ArrayList<Object[]>();

    public Record createRecord(PeriodKey period) {
        return new Record(period, SystemClock.elapsedRealtime());
    }

    public synchronized void dispatch(Record record, int eventId, Object listenerEvent) {
        events.add(new Object[] {record, eventId, listenerEvent});
    }
}
