package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Holds references fixed at construction. The objects array is kept as passed, not copied.
 */
public final class TableSnapshot {
    public final Object[] objects;
    public final Table table;
    public final EventType tableAdapter;

    public TableSnapshot(Object[] objects, Table table, EventType tableAdapter) {
        this.objects = objects;
        this.table = table;
        this.tableAdapter = tableAdapter;
    }
}
