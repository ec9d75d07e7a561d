package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Receiver of the jackpot wheel's items (binder interface
 * "com.renlano.client.android.services.action.aidl.JackpotWheelBonusInfosListener"): the list of
 * IJackpotWheelBonusInfo, sent on subscribing and each time it changes.
 */
public interface IJackpotWheelBonusInfosListener extends IInterface {
    void onBonusInfosChanged(ArrayList bonusInfos) throws RemoteException;
}
