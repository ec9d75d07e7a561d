// Stand-in for the ads SDK's ad loader service interface: only the members the app's kind-switch
// classes call.
package unnamed;

import android.os.RemoteException;

public interface AdLoadService {
    void loadAd(Object request) throws RemoteException;
}
