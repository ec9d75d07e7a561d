package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IFortuneWheelInfo;

/**
 * Receiver of the fortune wheel state (binder interface
 * "com.renlano.client.android.services.action.aidl.FortuneWheelInfoListener"): transaction 1
 * brings the state (null when unknown) on subscribing and on each change, 2 tells that the
 * listener was removed.
 */
public interface IFortuneWheelInfoListener extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.FortuneWheelInfoListener";

    void onFortuneWheelState(IFortuneWheelInfo info) throws RemoteException;

    void onFortuneWheelRefreshed() throws RemoteException;
}
