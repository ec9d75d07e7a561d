// Stand-in for the ads SDK's ad-load callback binder: only the members the app's code names.
package unnamed;

import android.os.RemoteException;

public interface AdLoadCallback {
    void onAdFailedToLoadWithError(Object adError) throws RemoteException;

    void onAdFailedToLoad(int code, String message) throws RemoteException;

    void onAdFailedWithCode(int code) throws RemoteException;
}
