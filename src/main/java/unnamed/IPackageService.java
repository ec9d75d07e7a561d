/*
 * Binder-backed interface of string-keyed lookups: two remote-object getters that can throw
 * RemoteException, and two boolean checks.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IPackageService extends IInterface {
   IAdLoaderService getAppInfo(String arg0) throws RemoteException;

   AdsRemoteService getLinkInfo(String arg0) throws RemoteException;

   boolean hasPackage(String arg0);

   boolean isSystemPackage(String arg0);
}
