package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Receives what happens at one game table. Events are named by LevelEnum: base actions of every
 * table (for the table as a whole or for one place) and the poker table's own actions.
 */
public interface GameActionsListener extends IInterface {

    String DESCRIPTOR = "com.renlano.client.android.services.gameservice.entities.GameActionsListener";

    /** The table's state and one bundle per place, sent once the listener is registered. */
    void onInitialState(Bundle table, ArrayList places) throws RemoteException;

    /** A base action for the whole table. */
    void onGameAction(Bundle data, String action) throws RemoteException;

    /** A base action for one place; data holds the place's state plus the action's extras. */
    void onPlaceEvent(Bundle data, String action) throws RemoteException;

    /** A poker table action for the whole table. */
    void onEvent(Bundle data, String action) throws RemoteException;

    /** A poker table action for one player; data holds the place's state plus the extras. */
    void onPlayerChanged(Bundle data, String action) throws RemoteException;

    /** The table's state and places again, as a new hand starts. */
    void onTableUpdate(Bundle table, ArrayList places) throws RemoteException;

    /** The listener was removed from the table. */
    void onDetached() throws RemoteException;
}
