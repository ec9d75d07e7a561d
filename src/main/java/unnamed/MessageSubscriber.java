/*
 * Event sink that adds subscribe and unsubscribe of map handlers by event name.
 */
package unnamed;

public interface MessageSubscriber extends JsonEventSink, MessageSink {
    void subscribe(String eventName, MapConsumer handler);

    void unsubscribe(String eventName, MapConsumer handler);
}
