/*
 * Reports an event by turning it into a payload and dispatching it. buildPayload takes the event's
 * parameter map, lets the tracker add its own entries, and then serializes the map. send builds
 * that payload on the caller's thread and queues a DispatchTask on the dispatcher's executor.
 */
package unnamed;

import java.util.HashMap;

public final class EventReporter implements EventProcessor {

    public final EventSerializer serializer;
    public final AdRequestTracker enricher;
    public final EventDispatcher dispatcher;

    public EventReporter(final EventDispatcher dispatcher, final EventSerializer serializer, final AdRequestTracker enricher) {
        this.dispatcher = dispatcher;
        this.serializer = serializer;
        this.enricher = enricher;
    }

    @Override
    public final void send(final Event event) {
        final String message = this.buildPayload(event);
        final EventDispatcher dispatcher = this.dispatcher;
        dispatcher.executor.execute(new DispatchTask(9, dispatcher, message));
        return;
    }

    @Override
    public final String buildPayload(final Event event) {
        final HashMap hashMap = event.toParameters();
        this.enricher.addParameters(hashMap);
        return this.serializer.serialize(hashMap);
    }
}
