/*
 * Receives remote callbacks about active game tables over Binder and applies them to one of two
 * hosts. onTransact checks the interface token, unmarshals each call's arguments from the Parcel
 * and dispatches to onActiveTableChanged or onTablesListed. With variant 0 the host is an
 * ActiveTablesList controller whose tables array and displayed rows are updated in place. With any
 * other variant the host is a GameplayActivity, and the arguments are handed unchanged to a
 * runnable posted on its UI thread.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.GameplayActivity;
import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * <p>Тип интерфейса: Listener
 */
public final class ActiveTablesListListenerStub extends android.os.Binder implements ActiveTablesListListener {

    /**
     * Returned for INTERFACE_TRANSACTION, and senders must write the same token before the
     * arguments of a call, since onTransact enforces it.
     */
    private static final String DESCRIPTOR = "com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener";

    /**
     * Fixed at construction; it chooses both the host cast and the handling path, so a host of the
     * wrong type for its variant fails with ClassCastException on the first callback.
     */
    public final int variant;
    public final ActiveTablesHost host;

    /** Constructs the stub and attaches it to the interface. */
    public ActiveTablesListListenerStub(ActiveTablesHost host, int variant) {
        this.variant = variant;
        this.host = host;
        // Registering this object under the descriptor lets an in-process queryLocalInterface with
        // the same descriptor return it directly instead of going through a Parcel.
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
        // Only call codes carry an interface token; system codes such as INTERFACE_TRANSACTION
        // arrive without one, so enforcement is limited to this range.
        if(code >= android.os.IBinder.FIRST_CALL_TRANSACTION &&
           code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
           data.enforceInterface(DESCRIPTOR);
        }

        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            // Each nullable Table is preceded by an int flag, nonzero when a parcelled Table
            // follows and zero for null; the reads must stay in the sender's order: previous
            // table, current table, then the index.
            case TRANSACTION_onActiveTableChanged: {
                Table prevTable;
                if ((0 != data.readInt())) {
                    prevTable = Table.CREATOR.createFromParcel(data);
                } else {
                    prevTable = null;
                }

                Table curTable;
                if ((0 != data.readInt())) {
                    curTable = Table.CREATOR.createFromParcel(data);
                } else {
                    curTable = null;
                }

                onActiveTableChanged(prevTable, curTable, data.readInt());
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_onTablesListed: {
                // The typed array carries its own length and per-element presence markers, so
                // elements may be null; onTablesListed skips those.
                onTablesListed(data.createTypedArray(Table.CREATOR));
                reply.writeNoException();
                return true;
            }

        }

        // Codes not handled above, including unknown ones, go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // ---------------------- Методы интерфейса ActiveTablesListListenerInterface ----------------------

    @Override
    public final void onTablesListed(Table[] tables) {
        ActiveTablesHost host = this.host;
        switch (this.variant) {
            case 0: {
                // The new array replaces the controller's list and onTablesUpdated runs before any
                // row is added.
                ActiveTablesList controller = (ActiveTablesList) host;
                controller.tables = tables;
                controller.onTablesUpdated();
                // For example, with selectedIndex 2 only tables[2] is added, and only if non-null;
                // with -1 every non-null table is added at its own index.
                for (int i = 0; i < tables.length; i++) {
                    Table table = tables[i];
                    int selectedIndex = controller.selectedIndex;
                    // -1 means that every table is shown
                    if ((selectedIndex == -1 || selectedIndex == i) && table != null) {
                        controller.addTable(table, i);
                    }
                }
                return;
            }
            default: {
                // Binder callbacks arrive on a binder thread, so for the activity host the work is
                // posted to the UI thread rather than run here.
                TaskRunner3 runnable = new TaskRunner3(8, this, tables);
                ((GameplayActivity) host).runOnUiThread(runnable);
                return;
            }
        }
    }

    @Override
    public final void onActiveTableChanged(Table prevTable, Table curTable, int index) {
        ActiveTablesHost host = this.host;
        switch (this.variant) {
            case 0: {
                ActiveTablesList controller = (ActiveTablesList) host;
                // The slot is overwritten in place, so index must lie within the array received by
                // the last onTablesListed.
                Table[] tables = (Table[]) controller.tables;
                if (tables != null) {
                    tables[index] = curTable;
                    controller.onTablesUpdated();
                    int selectedIndex = controller.selectedIndex;
                    // For example, with selectedIndex 3 and index 5 the array is updated and
                    // onTablesUpdated runs, but no row is removed or added.
                    if (selectedIndex == -1 || selectedIndex == index) {
                        if (prevTable != null) {
                            controller.removeTable(prevTable);
                        }
                        if (curTable != null) {
                            controller.addTable(curTable, index);
                        }
                    }
                } else {
                    // A change arriving before any list has been received is dropped after
                    // logging.
                    Log.e("y5",
                            "onActiveTableChanged() is called, but the list of active tables is null (not initialized)");
                }
                return;
            }
            default: {
                // As in onTablesListed, the arguments go unchanged to a runnable run on the
                // activity's UI thread.
                TableChangeRunnable runnable = new TableChangeRunnable(this, prevTable, curTable, index, 1);
                ((GameplayActivity) host).runOnUiThread(runnable);
                return;
            }
        }
    }

    /** Транзакция вызова метода onActiveTableChanged() */
    private static final int TRANSACTION_onActiveTableChanged = IBinder.FIRST_CALL_TRANSACTION + 0;

    /** Транзакция вызова метода onTablesListed() */
    private static final int TRANSACTION_onTablesListed = IBinder.FIRST_CALL_TRANSACTION + 1;

}
