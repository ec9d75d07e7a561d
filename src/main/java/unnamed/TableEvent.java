package unnamed;

/**
 * One thing that happened at a table, queued to be handled on the table's own thread.
 */
public final class TableEvent {
    public final long tableId;
    public final EventType type;
    public final Object data;

    public TableEvent(long tableId, EventType type, Object data) {
        this.tableId = tableId;
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return "TableEvent[" + tableId + " " + type + "]";
    }
}
