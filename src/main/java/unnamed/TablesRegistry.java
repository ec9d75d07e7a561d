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
    /** The seat offered to the user and waiting for the choice (handleSeatAction); null when none. */
    public PendingSeatRequest pending;
    /** Finds the slot of a table; set by the game service. */
    public TableSeatHelper helper;

    /**
     * Takes the pending seat: the pending table goes to the free slot absIndex or, when all are
     * taken (-1), to the slot selected, whose table is left first; the game service opens it
     * there. A selected slot outside the slots or no pending seat does nothing.
     */
    public void seatPlayer(int absIndex, int selected, long buyinAmount) {
        PendingSeatRequest request;
        Table left;
        TableSeatHelper seatHelper;
        int slot = absIndex >= 0 ? absIndex : selected;
        // The slots and the pending seat are read under the lock; the leave and open requests,
        // which wait for the server and take the game service's lock, run outside it.
        synchronized (activeTablesListeners) {
            request = pending;
            seatHelper = helper;
            if (request == null || slot < 0 || slot >= activeTables.length || seatHelper == null) {
                return;
            }
            left = activeTables[slot];
        }
        GameTableManager service = ((com.renlano.client.android.app.AppService) seatHelper.appService).getGameService();
        if (service != null) {
            if (left != null && left.tableId != request.eventId) {
                new LeaveTableTask(service, left.tableId).run();
            }
            service.openTable(slot, request.eventId, true, false);
        }
    }

    /** Ends the pending seat request; handled tells whether the user answered it. */
    public void finishRequest(boolean handled) {
        synchronized (activeTablesListeners) {
            pending = null;
        }
    }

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
