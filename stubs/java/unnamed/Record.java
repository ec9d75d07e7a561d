// Stand-in for the media player library's analytics event time: only the members the app's kind-switch classes call.
package unnamed;

public class Record {
    public final PeriodKey period;
    public final long realtimeMs;

    public Record(PeriodKey period, long realtimeMs) {
        this.period = period;
        this.realtimeMs = realtimeMs;
    }
}
