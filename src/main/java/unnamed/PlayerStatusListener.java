package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Follower of one player's game status (binder interface
 * "com.renlano.client.android.services.gameservice.PlayerStatusListener"), registered with
 * GameService.subscribePlayerStatus: transaction 1 asks which player it follows, 2 tells that the
 * player sat at a game, 3 that the player left it, 4 that the subscription was renewed after a
 * reconnection.
 */
public interface PlayerStatusListener extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.gameservice.PlayerStatusListener";

    long getPlayerId() throws RemoteException;

    void onGameJoined() throws RemoteException;

    void onGameLeft() throws RemoteException;

    void onReconnect() throws RemoteException;
}
