package unnamed;

import com.renlano.client.android.app.activities.CashTableEventsListener;

/**
 * A listed table got a new name: its row shows it.
 */
public final class IdTextAction implements Runnable {
    public final CashTableEventsListener listener;
    public final long tableId;
    public final String text;
    public final int flags;

    public IdTextAction(CashTableEventsListener listener, long tableId, String text, int flags) {
        this.listener = listener;
        this.tableId = tableId;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final void run() {
        PlayerInfo info = listener.findTableInfo(tableId);
        if (info != null && text != null) {
            info.name = text;
            info.modified = true;
            listener.queue.onTablesChanged();
        }
    }
}
