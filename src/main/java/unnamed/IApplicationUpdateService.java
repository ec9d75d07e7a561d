/*
 * Binder contract for asking the application update service for its current update answer: each
 * getApplicationUpdate call returns an IApplicationUpdateResponse, and a broken link surfaces as
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;

/**
 * Binder interface "com.renlano.client.android.services.applicationupdate.aidl.IApplicationUpdateService"; ApplicationUpdateStub is its local side.
 */
public interface IApplicationUpdateService extends IInterface {

    String DESCRIPTOR = "com.renlano.client.android.services.applicationupdate.aidl.IApplicationUpdateService";

    IApplicationUpdateResponse getApplicationUpdate() throws RemoteException;
}
