package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Work for one table run on the game service's queue. Kind 1: the server refused a move at the
 * table, so the table is joined again to get its true state.
 */
public final class TableTask implements Runnable {

    public final GameTableManager manager;
    public final long tableId;
    public final Table table;
    public final int kind;

    public TableTask(GameTableManager manager, long tableId, Table table, int kind) {
        this.manager = manager;
        this.tableId = tableId;
        this.table = table;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // only a table the manager still holds is joined again
                if (manager.tableManager.findTable(tableId) == table) {
                    manager.rejoinTable(table);
                }
                break;
            default:
                throw new IllegalStateException("unknown table task kind " + kind);
        }
    }
}
