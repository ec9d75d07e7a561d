package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

/**
 * Follows the spectators of one table: first the whole list, then each spectator that comes or
 * goes. Seated players are not spectators.
 */
public interface SpectatorsListListener extends IInterface {

    String DESCRIPTOR = "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener";

    long getTableId() throws RemoteException;

    /** The spectators of the table (IPlayerInfo), sent once when the listener is added. */
    void onSpectatorsList(List spectators) throws RemoteException;

    void onSpectatorShow(IPlayerInfo spectator) throws RemoteException;

    void onSpectatorHide(IPlayerInfo spectator) throws RemoteException;
}
