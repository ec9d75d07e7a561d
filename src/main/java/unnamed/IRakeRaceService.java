/*
 * Binder contract for fetching a rake race top: getTopResponse takes a start time and returns an
 * IRakeRaceTopResponse for it, with binder failures thrown as RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.renlano.client.android.services.rakerace.IRakeRaceTopResponse;

/**
 * Binder interface "com.renlano.client.android.services.rakerace.aidl.IRakeRaceService"; RakeRaceServiceStub is its local side.
 */
public interface IRakeRaceService extends IInterface {

    String DESCRIPTOR = "com.renlano.client.android.services.rakerace.aidl.IRakeRaceService";

    IRakeRaceTopResponse getTopResponse(long startTime) throws RemoteException;
}
