package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.ResultReceiver;

import com.renlano.client.android.services.career.ICareerTopResponse;
import com.renlano.client.android.services.career.IUsersNearbyResponse;

/**
 * The geo career service as screens see it (binder interface
 * "com.renlano.client.android.services.career.aidl.IGeoCareerService"); GeoCareerServiceStub
 * implements it.
 */
public interface GeoCareerService extends IInterface {
    IUsersNearbyResponse getUsersNearby() throws RemoteException;

    /**
     * @param top true for the whole top, false for the part around the user
     */
    ICareerTopResponse getCareerTop(boolean top) throws RemoteException;

    void registerLocationListener(LocationCallback listener) throws RemoteException;

    void unregisterLocationListener(LocationCallback listener) throws RemoteException;

    /**
     * Sends the user's location to the server; the receiver gets 1 when the server took it, 0
     * when not.
     */
    void reportLocation(Location location, ResultReceiver statusReceiver) throws RemoteException;
}
