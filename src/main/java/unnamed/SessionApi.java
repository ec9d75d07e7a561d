package unnamed;

import android.os.RemoteException;

/**
 * The service side of session listening: a registered callback hears each state change of its
 * user's session until it is removed.
 */
public interface SessionApi {
    void addSessionListener(RemoteSessionCallback listener) throws RemoteException;

    void removeSessionListener(RemoteSessionCallback listener) throws RemoteException;
}
