package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.vip.IVipStatusLevelRec;

import java.util.List;

/**
 * The VIP service as screens see it (binder interface
 * "com.renlano.client.android.services.vip.aidl.IVipService"); VipStatusRequest implements it.
 */
public interface VipStatusRegistry extends IInterface {
    /**
     * Asks for the VIP status of the handler's user; the handler gets it at once when it is
     * known, else when the server answers.
     */
    void registerVipStatusHandler(IVipStatusListener handler) throws RemoteException;

    void unregisterVipStatusHandler(IVipStatusListener handler) throws RemoteException;

    /**
     * The VIP levels with their thresholds, or null when the server did not answer.
     */
    List<IVipStatusLevelRec> getVipStatusLevels() throws RemoteException;

    /**
     * The privileges of a VIP level, or null when the server did not answer.
     */
    List getVipPrivileges(int vipLevel) throws RemoteException;
}
