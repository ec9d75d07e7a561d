/*
 * Binder interface for a remote store whose entries are addressed either by a numeric id or by a
 * string path. It has separate calls to attach and detach roster listeners, storage observers and
 * per-path subscribers. Every call crosses a process boundary and may throw RemoteException, so
 * callers must handle a service that has died.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IStorageService extends IInterface {
	public void addListener(RosterListener listener) throws RemoteException;

	public void removeListener(RosterListener listener) throws RemoteException;

	public void registerObserver(IStorageObserver observer) throws RemoteException;

	public void unregisterObserver(IStorageObserver observer) throws RemoteException;

	public void setNameForId(long id, String path) throws RemoteException;

	public void deleteById(long id) throws RemoteException;

	public boolean isActive(long id) throws RemoteException;

	public String getNameById(long id) throws RemoteException;

	/**
	 * Takes the same id and string as setNameForId but returns a boolean outcome.
	 */
	public boolean updateEntry(long id, String path) throws RemoteException;

	public void storeEntry(String path, String name, String entry) throws RemoteException;

	public String getStringById(long id) throws RemoteException;

	public void putString(String path, String value) throws RemoteException;

	public void deleteEntry(String path) throws RemoteException;

	public void removeKey(String path) throws RemoteException;

	public void clearEntry(String path) throws RemoteException;

	public void subscribe(String path, IStorageSubscriber subscriber) throws RemoteException;

	public void unsubscribe(String path, IStorageSubscriber subscriber) throws RemoteException;
}
