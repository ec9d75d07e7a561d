package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ProtoParcelable;

/**
 * A two-step operation of the authentication side (OperationLoader type 1): startOperation answers
 * a BaseResponse whose data finishOperation then sends back with the two strings.
 */
public interface AuthService extends IInterface {
    ProtoParcelable startOperation(String name, String parameter) throws RemoteException;

    ProtoParcelable finishOperation(String name, int data, String first, String second) throws RemoteException;
}
