package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Follows the user's active tables: each occupies one slot (its activeTableIndex).
 */
public interface ActiveTablesListListener extends IInterface {

    String DESCRIPTOR = "com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener";

    /** The tables of all slots; an empty slot is null. Sent once when the listener is added. */
    void onTablesListed(Table[] tables) throws RemoteException;

    /** The table of slot index changed from prevTable to curTable (either may be null). */
    void onActiveTableChanged(Table prevTable, Table curTable, int index) throws RemoteException;
}
