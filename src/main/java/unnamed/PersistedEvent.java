/*
 * Value object combining an id, a transport context and an event. It has field-by-field equality,
 * a matching hash and a readable toString.
 */
package unnamed;

public final class PersistedEvent {

	public final EventPayload event;

	public final long id;

	public final BufferSource transportContext;

	public PersistedEvent(long id, BufferSource transportContext, EventPayload event) {
		this.id = id;
		this.transportContext = transportContext;
		this.event = event;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PersistedEvent)) {
			return false;
		}
		PersistedEvent other = (PersistedEvent) obj;
		// transportContext and event must be non-null, because equals and hashCode call methods on
		// them.
		if (this.id != other.id || !this.transportContext.equals(other.transportContext) || !this.event.equals(other.event)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		long j = this.id;
		// The long id is folded to an int by XORing its high and low halves. For example, id
		// 2^32+1 folds to 1 ^ 1 = 0. Each field is then mixed in with the 1000003 multiplier, and
		// it uses the same fields as equals, so equal objects get equal hashes.
		return (((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode()) * 1;
	}

	@Override
	public final String toString() {
		return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
	}
}
