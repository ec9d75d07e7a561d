/*
 * Runs the body of a queue thread. With kind 1 it takes table events from the TableManager thread
 * it runs on, hands each to its table in the TableRegistry, and on leaving resets the registry so
 * a new processor can be started.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Work of a queue thread, chosen by kind. Kind 1: the table events of a TableRegistry, each given
 * to its table until the stop event arrives; an event for an unknown table is dropped.
 */
public final class QueueTask implements Runnable {

    public final Object owner;
    public final int kind;

    public QueueTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind but 1 fails at once, ending the thread with an IllegalStateException.
        switch (kind) {
            case 1:
                runTableEvents((TableRegistry) owner);
                break;
            default:
                throw new IllegalStateException("unknown queue task kind " + kind);
        }
    }

    private static void runTableEvents(TableRegistry registry) {
        // The cast requires this task to run as the body of a TableManager thread; on any other
        // thread it throws ClassCastException.
        TableManager processor = (TableManager) Thread.currentThread();
        while (true) {
            TableEvent event;
            try {
                event = processor.takeEvent();
            } catch (InterruptedException e) {
                break;
            }
            if (event == processor.stopEvent) {
                break;
            }
            Table table = registry.findTable(event.tableId);
            if (table == null) {
                Log.w("gk", "No table #" + event.tableId + " for event " + event.type);
                continue;
            }
            try {
                table.handleGameEvent(event);
            } catch (RuntimeException e) {
                Log.e("gk", "Error handling " + event + " at table #" + event.tableId, e);
            }
        }
        // Under the registry's lock, the processor field is cleared only if it still points to
        // this thread, so a replacement processor installed meanwhile is kept.
        synchronized (registry) {
            registry.initialized = false;
            if (registry.queueProcessor == processor) {
                registry.queueProcessor = null;
            }
        }
    }
}
