package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * A thread waiting at a table for the response of one event type. The response goes into slot 0
 * of result, which is also the monitor the waiting thread waits on. The array is kept as passed,
 * not copied.
 */
public final class TableSnapshot {
    public final Object[] result;
    public final Table table;
    public final EventType eventType;

    public TableSnapshot(Object[] result, Table table, EventType eventType) {
        this.result = result;
        this.table = table;
        this.eventType = eventType;
    }
}
