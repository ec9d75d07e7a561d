package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The game ads ("more games") side of the ads service (service 12).
 */
public interface GameAdsService extends IInterface {
    /**
     * Adds the listener; a list already received is delivered to it at once.
     */
    void registerCallback(IGameAdsListener listener) throws RemoteException;

    void unregisterCallback(IGameAdsListener listener) throws RemoteException;

    /**
     * Asks the server for the list; the answer reaches every registered listener.
     */
    void requestAds() throws RemoteException;
}
