package unnamed;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.gameservice.entities.TPTableFactory;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tables the game service knows, by id, with the user's active-table slots and the thread
 * that hands each table its events in order.
 */
public final class TableRegistry {

    public ConcurrentHashMap<Long, Table> tables = new ConcurrentHashMap<Long, Table>();
    public Object callback;
    public AppService appService;
    public TPTableFactory tableFactory;
    public final TablesRegistry registry = new TablesRegistry();
    public final TableEventDispatcher eventDispatcher = new TableEventDispatcher(this);
    /** Runs the table events; set (and initialized set) once the game service is active. */
    public TableManager queueProcessor;
    public boolean initialized;

    public Table findTable(long tableId) {
        return tables.get(Long.valueOf(tableId));
    }

    /** A new table for this id, made by the table factory, replacing any table kept for it. */
    public Table createTable(long tableId) {
        TPTableFactory factory = tableFactory != null ? tableFactory : new TPTableFactory();
        Table table = factory.createTable(tableId, appService);
        tables.put(Long.valueOf(tableId), table);
        return table;
    }

    /** Forgets the table and frees its active-table slot. */
    public void closeTable(long tableId) {
        Table table = tables.remove(Long.valueOf(tableId));
        if (table != null) {
            eventDispatcher.notifyTableClosed(table);
        }
    }

    /** Forgets every table that holds no active-table slot. */
    public void clearTables() {
        ArrayList<Long> stale = new ArrayList<Long>();
        for (Map.Entry<Long, Table> entry : tables.entrySet()) {
            if (registry.indexOf(entry.getKey().longValue()) < 0) {
                stale.add(entry.getKey());
            }
        }
        for (Long tableId : stale) {
            tables.remove(tableId);
        }
    }
}
