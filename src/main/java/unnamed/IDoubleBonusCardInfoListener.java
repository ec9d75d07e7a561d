package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IDoubleBonusCardInfo;

/**
 * Receiver of the double bonus card offer (binder interface
 * "com.renlano.client.android.services.action.aidl.DoubleBonusCardInfoListener"): transaction 1
 * brings the card (null when there is none) on subscribing and on each change, 2 tells that the
 * listener was removed.
 */
public interface IDoubleBonusCardInfoListener extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.DoubleBonusCardInfoListener";

    void onDoubleBonusCardInfo(IDoubleBonusCardInfo info) throws RemoteException;

    void onDoubleBonusCardRefreshed() throws RemoteException;
}
