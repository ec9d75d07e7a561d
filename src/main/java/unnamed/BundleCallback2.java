/*
 * Binder callback interface delivering a named event with an output Bundle, and session info; both
 * methods may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback2 extends IInterface
{
    void onNamedEvent(Bundle output, String name) throws RemoteException;

    void onSessionInfo(Bundle info) throws RemoteException;
}
