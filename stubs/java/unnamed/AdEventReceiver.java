// Stand-in for the ads SDK's remote event receiver: only the members the app's kind-switch classes call.
package unnamed;

import android.os.RemoteException;

public interface AdEventReceiver {
    void onEvent(Object data) throws RemoteException;
}
