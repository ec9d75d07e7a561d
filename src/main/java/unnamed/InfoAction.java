package unnamed;

import com.renlano.client.android.app.activities.CashTableEventsListener;
import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Kind 17: a table came into the cash tables list (or its info was sent again): its row is added
 * or replaced.
 */
public final class InfoAction implements Runnable {
    public final int kind;
    public final CashTableEventsListener listener;
    public final ITableInfo table;
    public final boolean flag;

    public InfoAction(int kind, CashTableEventsListener listener, ITableInfo table, boolean flag) {
        this.kind = kind;
        this.listener = listener;
        this.table = table;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (table == null || !(table.message instanceof PlayerInfo)) {
            return;
        }
        PlayerInfo info = (PlayerInfo) table.message;
        AppUtils.insertOrUpdate(listener.queue, new CashTableItem(info.tableId != 0 ? info.tableId : info.id, info, table));
        listener.queue.onTablesChanged();
    }
}
