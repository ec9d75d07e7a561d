package unnamed;

/**
 * Finds where a table goes among the user's active tables.
 */
public final class TableSeatHelper {
    /** The AppService the tables belong to. */
    public final Object appService;
    public final TablesRegistry registry;

    public TableSeatHelper(Object appService, TablesRegistry registry) {
        this.appService = appService;
        this.registry = registry;
    }

    /** The slot the table already holds, else the first free slot; -1 when all slots are taken. */
    public int findPlace(long tableId) {
        int index = registry.indexOf(tableId);
        return index >= 0 ? index : registry.freeIndex();
    }
}
