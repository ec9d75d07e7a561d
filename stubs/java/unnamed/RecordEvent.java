// Stand-in for the media player library's analytics listener event (an event time with the decoder
// counters it reports): only the members the app's kind-switch classes call.
package unnamed;

public final class RecordEvent {
    public final Record record;
    public final Monitor monitor;

    public RecordEvent(Record record, Monitor monitor) {
        this.record = record;
        this.monitor = monitor;
    }
}
