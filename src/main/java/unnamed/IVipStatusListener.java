package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.vip.IVipStatus;

/**
 * Receiver of one user's VIP status (binder interface
 * "com.renlano.client.android.services.vip.aidl.VipStatusHandler"); transaction 1 is
 * onVipStatusChanged, 2 getViewId.
 */
public interface IVipStatusListener extends IInterface {
    void onVipStatusChanged(IVipStatus vipStatus) throws RemoteException;

    /**
     * The id of the user whose status the receiver shows.
     */
    long getViewId() throws RemoteException;
}
