package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;

/**
 * The user's active tables, one per slot, and the listeners that follow them. Every access to the
 * slots and listeners holds the lock of activeTablesListeners.
 */
public final class TablesRegistry {

    /** How many tables the user can play at once. */
    public static final int MAX_ACTIVE_TABLES = 4;

    public final Table[] activeTables = new Table[MAX_ACTIVE_TABLES];
    public final ArrayList<ActiveTablesListListener> activeTablesListeners = new ArrayList<ActiveTablesListListener>();

    /** The slot of the table with this id, or -1. */
    public int indexOf(long tableId) {
        synchronized (activeTablesListeners) {
            for (int i = 0; i < activeTables.length; i++) {
                if (activeTables[i] != null && activeTables[i].tableId == tableId) {
                    return i;
                }
            }
            return -1;
        }
    }

    /** The first empty slot, or -1 when all are taken. */
    public int freeIndex() {
        synchronized (activeTablesListeners) {
            for (int i = 0; i < activeTables.length; i++) {
                if (activeTables[i] == null) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Puts table into slot index (null empties it) and, when notify is set, tells the listeners.
     * An index outside the slots is ignored.
     */
    public void setActiveTable(int index, Table table, boolean notify) {
        synchronized (activeTablesListeners) {
            if (index < 0 || index >= activeTables.length) {
                return;
            }
            Table previous = activeTables[index];
            activeTables[index] = table;
            if (table != null) {
                table.activeTableIndex = index;
            }
            if (!notify || previous == table) {
                return;
            }
            for (ActiveTablesListListener listener : new ArrayList<ActiveTablesListListener>(activeTablesListeners)) {
                try {
                    listener.onActiveTableChanged(previous, table, index);
                } catch (RemoteException | RuntimeException e) {
                    Log.e("cc2", "Error while telling a listener about active table #" + index, e);
                }
            }
        }
    }
}
