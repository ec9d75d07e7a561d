/*
 * ParentEvent subclass that adds an immutable EventPayload to the event id.
 */
package unnamed;

public final class SpecificEventWrapper extends ParentEvent {

	public final EventPayload payload;

	public SpecificEventWrapper(int eventId, EventPayload payload) {
		super(eventId);
		this.payload = payload;
	}
}
