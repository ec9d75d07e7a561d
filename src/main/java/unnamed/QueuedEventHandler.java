package unnamed;

/**
 * Handles the events a QueueProcessor takes off its queue, on the processor's thread.
 */
public interface QueuedEventHandler {
    void onQueuedEvent(ProtoMessage2 event);
}
