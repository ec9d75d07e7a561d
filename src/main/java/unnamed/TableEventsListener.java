package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Follows a list of tables of the game service (the cash tables matching some filters): the list
 * is cleared, then tables are added, change and go; places are taken and freed.
 */
public interface TableEventsListener extends IInterface {

    String DESCRIPTOR = "com.renlano.client.android.services.gameservice.TableEventsListener";

    /** The list starts again from empty (a new subscription). */
    void onCleared() throws RemoteException;

    /** The subscription ended; no more events follow. */
    void unsubscribe() throws RemoteException;

    /** A table joined the list, or its info changed. */
    void onTableAdded(long tableId, ITableInfo tableInfo) throws RemoteException;

    void onTableRemoved(long tableId) throws RemoteException;

    /** A player (userId) took place placeIndex of the table. */
    void onPlaceTaken(int placeIndex, long tableId, long userId) throws RemoteException;

    void onPlaceFreed(int placeIndex, long tableId) throws RemoteException;

    /** A game started at the table. */
    void onTableStarted(long tableId) throws RemoteException;

    /** The game at the table finished. */
    void onTableFinished(long tableId) throws RemoteException;

    /** The table's name changed. */
    void onTableChanged(long tableId, String text) throws RemoteException;
}
