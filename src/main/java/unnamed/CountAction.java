package unnamed;

import com.renlano.client.android.app.activities.CashTableEventsListener;

import java.util.ArrayList;

/**
 * A player took (delta +1) or freed (delta -1) a place at a listed table: the table's seat list
 * grows or shrinks by one, so its players count follows.
 */
public final class CountAction implements Runnable {
    public final CashTableEventsListener listener;
    public final long tableId;
    public final int delta;
    public final int place;
    public final long userId;

    public CountAction(CashTableEventsListener listener, long tableId, int delta, int place, long userId) {
        this.listener = listener;
        this.tableId = tableId;
        this.delta = delta;
        this.place = place;
        this.userId = userId;
    }

    @Override
    public final void run() {
        PlayerInfo info = listener.findTableInfo(tableId);
        if (info == null) {
            return;
        }
        if (info.seats == null || info.seats.isEmpty()) {
            info.seats = new ArrayList<>();
        }
        if (delta > 0) {
            info.seats.add(new SettingsMessage3());
        } else if (delta < 0 && !info.seats.isEmpty()) {
            info.seats.remove(info.seats.size() - 1);
        }
        info.modified = true;
        listener.queue.onTablesChanged();
    }
}
