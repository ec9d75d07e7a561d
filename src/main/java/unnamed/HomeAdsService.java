package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The lobby banners side of the ads service (service 12).
 */
public interface HomeAdsService extends IInterface {
    /**
     * Adds the listener; banners already received are delivered to it at once.
     */
    void addHomeAdsListener(HomeAdsCallback listener) throws RemoteException;

    void removeHomeAdsListener(HomeAdsCallback listener) throws RemoteException;
}
