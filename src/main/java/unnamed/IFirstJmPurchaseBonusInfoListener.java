package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IFirstJmPurchaseBonusInfoResponse;

/**
 * Receiver of the first JM purchase bonus offer (binder interface
 * "com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener"):
 * transaction 1 brings the server's answer (null when it gave none), 2 tells that the listener was
 * removed.
 */
public interface IFirstJmPurchaseBonusInfoListener extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener";

    void onFirstJmPurchaseBonusInfo(IFirstJmPurchaseBonusInfoResponse info) throws RemoteException;

    void onFirstJmPurchaseBonusRefreshed() throws RemoteException;
}
