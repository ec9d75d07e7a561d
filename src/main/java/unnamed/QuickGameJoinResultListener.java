package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Hears once whether a quick game join found the user a place.
 */
public interface QuickGameJoinResultListener extends IInterface {

    String DESCRIPTOR = "com.renlano.client.android.services.gameservice.QuickGameJoinResultListener";

    void onQuickJoinResult(boolean joined) throws RemoteException;
}
