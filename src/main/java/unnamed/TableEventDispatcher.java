package unnamed;

import android.content.Intent;

import com.renlano.client.android.app.activities.GameActivitiesOverflowActivity;
import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Puts the tables the user opens into the slots of the active tables.
 */
public final class TableEventDispatcher {

    public final TableRegistry registry;

    public TableEventDispatcher(TableRegistry registry) {
        this.registry = registry;
    }

    /**
     * The table with this id takes its slot (activeTableIndex; the first free slot when it has
     * none). Listeners hear about it, and the table screen opens on it, only when notify is set.
     */
    public void notifyTableOpened(boolean notify, long tableId) {
        Table table = registry.findTable(tableId);
        if (table == null) {
            return;
        }
        TablesRegistry slots = registry.registry;
        int index = table.activeTableIndex;
        int current = slots.indexOf(tableId);
        if (index < 0 || index >= slots.activeTables.length) {
            index = current >= 0 ? current : slots.freeIndex();
        }
        if (current >= 0 && current != index) {
            slots.setActiveTable(current, null, notify);
        }
        slots.setActiveTable(index, table, notify);
        if (notify && index < 0) {
            askWhichTableToLeave(slots, tableId);
        } else if (notify) {
            // the table screen shows the opened table (GameplayMultiTablesActivity reads the slot)
            Intent intent = IntentFactory.createIntent("ACTION_JOIN_GAME");
            intent.putExtra("activeTableIndex", index);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            registry.appService.startActivity(intent);
        }
    }

    /**
     * All slots are taken: the table waits as the pending seat, and the user picks an active
     * table to leave for it (GameActivitiesOverflowActivity).
     */
    private void askWhichTableToLeave(TablesRegistry slots, long tableId) {
        String[] names = new String[slots.activeTables.length];
        synchronized (slots.activeTablesListeners) {
            slots.pending = new PendingSeatRequest(tableId, 0L);
            for (int i = 0; i < names.length; i++) {
                Table table = slots.activeTables[i];
                names[i] = table == null ? null : table.tableInfo != null ? table.tableInfo.name : String.valueOf(table.tableId);
            }
        }
        Intent intent = new Intent(registry.appService, GameActivitiesOverflowActivity.class);
        intent.putExtra(GameActivitiesOverflowActivity.EXTRA_TABLE_NAMES, names);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        registry.appService.startActivity(intent);
    }

    /** A table took the place of another in slot place; listeners hear about it when notify is set. */
    public void notifyPlaceReset(Table table, int place, boolean notify) {
        TablesRegistry slots = registry.registry;
        if (place < 0) {
            place = slots.freeIndex();
        }
        slots.setActiveTable(place, table, notify);
    }

    /** The table left its slot; listeners are told. */
    public void notifyTableClosed(Table table) {
        TablesRegistry slots = registry.registry;
        int index = slots.indexOf(table.tableId);
        if (index >= 0) {
            slots.setActiveTable(index, null, true);
        }
    }
}
