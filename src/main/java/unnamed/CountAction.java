package unnamed;

import com.renlano.client.android.app.activities.CashTableEventsListener;

import java.util.ArrayList;

/**
 * A player took (delta +1) or freed (delta -1) a place at a listed table: the table's seat of that
 * place (numbered from 1) holds the player or none, so its players count follows.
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
        SettingsMessage3 seat = null;
        for (Object candidate : info.seats) {
            if (((SettingsMessage3) candidate).code == place) {
                seat = (SettingsMessage3) candidate;
            }
        }
        if (seat == null) {
            seat = new SettingsMessage3();
            seat.hasCode = true;
            seat.code = place;
            info.seats.add(seat);
        }
        seat.hasPayload = delta > 0;
        seat.payload = new PayloadMessage2();
        seat.payload.id = userId;
        info.modified = true;
        listener.queue.onTablesChanged();
    }
}
