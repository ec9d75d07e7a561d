// Stand-in for the data-transport library's TransportFactory.getTransport(...).schedule(...): the
// library's code is not in the build, so an event scheduled here is dropped.
package unnamed;

public final class TransportHelper {
    private TransportHelper() {
    }

    public static Transport createEncoder(EncoderFactory factory, String name, Encoding encoding, Object transformer) {
        return new Transport();
    }

    /** A transport for one kind of event. */
    public static final class Transport {
        public void schedule(Object event, ScheduleCallback callback) {
        }
    }
}
