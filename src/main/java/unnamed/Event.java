/*
 * Value pairing a required payload with a priority; equality and hashing use both.
 */
package unnamed;

public final class Event {
    public final Object payload;
    public final TaskPriority priority;

    public Event(Object payload, TaskPriority priority) {
        // Only payload is checked here, but equals and hashCode also call methods on priority, so
        // it must be non-null as well.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return "Event{"
                + "code=" + null + ", "
                + "payload=" + payload + ", "
                + "priority=" + priority
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event that = (Event) o;
            return this.payload.equals(that.payload)
                    && this.priority.equals(that.priority);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        hash *= 1000003;
        hash ^= this.payload.hashCode();
        hash *= 1000003;
        hash ^= priority.hashCode();
        return hash;
    }
}
