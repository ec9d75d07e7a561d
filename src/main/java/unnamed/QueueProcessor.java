package unnamed;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * A service's event thread (the messaging service's "MessagingServiceQueueProcessor"): events are
 * handled one at a time, in the order they were queued, by the handler. After pause() queued and
 * new events are dropped; release() ends the thread once it reaches the stop event.
 */
public final class QueueProcessor extends Thread {

    public final LinkedBlockingQueue<ProtoMessage2> queue = new LinkedBlockingQueue<>();
    public final QueuedEventHandler handler;
    /** Taken from the queue, it ends the thread. */
    public final ProtoMessage2 stopEvent;
    public volatile boolean paused;

    public QueueProcessor(String name, QueuedEventHandler handler, ProtoMessage2 stopEvent) {
        super(name);
        this.handler = handler;
        this.stopEvent = stopEvent;
        setDaemon(true);
    }

    /** False when the event was dropped (paused, or null). */
    public boolean enqueue(ProtoMessage2 event) {
        return event != null && !paused && queue.offer(event);
    }

    public void pause() {
        paused = true;
    }

    public void release() {
        queue.clear();
        queue.offer(stopEvent);
    }

    @Override
    public void run() {
        while (true) {
            ProtoMessage2 event;
            try {
                event = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            if (event == stopEvent) {
                return;
            }
            if (paused) {
                continue;
            }
            try {
                handler.onQueuedEvent(event);
            } catch (RuntimeException e) {
                // One bad event must not end the thread.
                Log.e("re1", getName() + ": error handling " + event, e);
            }
        }
    }
}
