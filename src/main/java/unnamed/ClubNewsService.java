/*
 * Binder interface to a club news service. Callers can register an IClubNewsThread, publish a list
 * of news, ask whether they are subscribed, clear the cache, and read or store the last news id.
 * Each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubNewsThread;

import java.util.ArrayList;

public interface ClubNewsService extends IInterface {
    void clearCache() throws RemoteException;

    long getLastNewsId() throws RemoteException;

    boolean isSubscribed() throws RemoteException;

    void publishNews(ArrayList news) throws RemoteException;

    void registerThread(IClubNewsThread thread) throws RemoteException;

    void setLastNewsId(long newsId) throws RemoteException;
}
