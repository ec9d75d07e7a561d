package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IGameAdsInfo;

/**
 * Listener of the game ads ("more games") list of the ads service.
 */
public interface IGameAdsListener extends IInterface {
    /**
     * The current list; null when the server has none to show.
     */
    void onAdsInfo(IGameAdsInfo info) throws RemoteException;
}
