/*
 * Binder interface for managing a client connection: connect with a configuration, disconnect, and
 * query the state, the last error and whether a connection is up.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

public interface ConnectionService extends IInterface {
    boolean connect(IConnectionConfiguration iConnectionConfiguration) throws RemoteException;

    boolean disconnect() throws RemoteException;

    int getConnectionState() throws RemoteException;

    String getLastError() throws RemoteException;

    boolean isConnected() throws RemoteException;
}
