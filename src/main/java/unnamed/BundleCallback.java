/*
 * Binder interface that delivers one Bundle result back through a remote call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
	void onResult(Bundle bundle) throws RemoteException;
}
