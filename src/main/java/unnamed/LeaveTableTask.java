package unnamed;

/**
 * Leaves a table in the background: the game service closes the table, so its screen and the
 * active tables list drop it.
 */
public final class LeaveTableTask implements Runnable {
    public final GameTableManager service;
    public final long tableId;

    public LeaveTableTask(GameTableManager service, long tableId) {
        this.service = service;
        this.tableId = tableId;
    }

    @Override
    public final void run() {
        TablesRegistry registry = service.tableManager.registry;
        int index = registry.indexOf(tableId);
        if (index >= 0) {
            registry.setActiveTable(index, null, true);
        }
        service.tableManager.closeTable(tableId);
    }
}
