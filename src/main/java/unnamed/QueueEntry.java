package unnamed;

/**
 * An entry of a queue looked up by id: a cash table's id with its player info
 * (CashTableEventsListener), or a queued menu request (DelegatingAdapter). Two entries are equal
 * when their ids are, whatever the rest holds, so an entry with only the id set serves as a lookup
 * key.
 */
public class QueueEntry {
    public long id;
    public PlayerInfo info;
    public Request request;

    @Override
    public boolean equals(Object o) {
        return o instanceof QueueEntry && ((QueueEntry) o).id == id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }
}
