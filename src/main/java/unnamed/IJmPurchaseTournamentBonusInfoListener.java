package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;

/**
 * Receiver of the JM purchase tournament bonus offer (binder interface
 * "com.renlano.client.android.services.action.aidl.JmPurchaseTournamentBonusInfoListener"):
 * transaction 1 brings the offer when subscribing, 2 a changed offer, 3 tells that the offer is
 * gone.
 */
public interface IJmPurchaseTournamentBonusInfoListener extends IInterface {
    void onInfoReceived(IJmPurchaseTournamentBonusInfo info) throws RemoteException;

    void postInfo(IJmPurchaseTournamentBonusInfo info) throws RemoteException;

    void onInfoCleared() throws RemoteException;
}
