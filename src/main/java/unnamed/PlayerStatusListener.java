package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Follower of one player's game status (binder interface
 * "com.renlano.client.android.services.gameservice.PlayerStatusListener"), registered with
 * GameService.subscribePlayerStatus: transaction 1 asks which player it follows, 2 tells that the
 * player is online, 3 that the player is offline, 4 that the subscription ended.
 */
public interface PlayerStatusListener extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.gameservice.PlayerStatusListener";

    long getPlayerId() throws RemoteException;

    void onPlayerOnline() throws RemoteException;

    void onPlayerOffline() throws RemoteException;

    void onUnsubscribed() throws RemoteException;
}
