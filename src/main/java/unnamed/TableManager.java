package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The thread that hands the tables their events one at a time, in the order they arrived. It
 * runs its task (QueueTask) until the stop event is taken from the queue.
 */
public final class TableManager extends Thread {

    public final LinkedBlockingQueue<TableEvent> queue = new LinkedBlockingQueue<TableEvent>();
    /** Taken from the queue, it ends the thread. */
    public final TableEvent stopEvent;

    public TableManager(String name, Runnable task, TableEvent stopEvent) {
        super(task, name);
        this.stopEvent = stopEvent;
        setDaemon(true);
    }

    /** False when the event could not be queued. */
    public boolean putEvent(TableEvent event) {
        return event != null && queue.offer(event);
    }

    public TableEvent takeEvent() throws InterruptedException {
        return queue.take();
    }

    /** Lets the events queued so far run, then ends the thread. */
    public void shutdown() {
        queue.offer(stopEvent);
    }
}
