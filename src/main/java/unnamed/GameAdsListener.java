/*
 * Remote callback interface for game ad changes: all ads cleared, or one IGameAdsInfo added or
 * updated, with each call able to throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IGameAdsInfo;

public interface GameAdsListener extends IInterface {
    void onAdsCleared() throws RemoteException;

    void onAdAdded(IGameAdsInfo iGameAdsInfo) throws RemoteException;

    void onAdUpdated(IGameAdsInfo iGameAdsInfo) throws RemoteException;
}
