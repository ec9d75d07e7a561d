package unnamed;

import com.renlano.client.android.app.activities.CashTableEventsListener;

/**
 * A table left the cash tables list: its row goes.
 */
public final class IdAction implements Runnable {
    public final CashTableEventsListener listener;
    public final long tableId;
    public final int flags;

    public IdAction(CashTableEventsListener listener, long tableId, int flags) {
        this.listener = listener;
        this.tableId = tableId;
        this.flags = flags;
    }

    @Override
    public final void run() {
        if (listener.queue.removeItem(listener.createEntry(tableId, null))) {
            listener.queue.onTablesChanged();
        }
    }
}
