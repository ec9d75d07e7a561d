/*
 * Binder interface with two callbacks, each delivering an int and a Location, and each able to
 * throw RemoteException.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationCallback extends IInterface {
	abstract void onLocationChanged(int i, Location location) throws RemoteException;
	abstract void onLastLocationChanged(int i, Location location) throws RemoteException;
}
