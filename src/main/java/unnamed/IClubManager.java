/*
 * Declares a remote interface that adds, removes or clears IClubInfo entries and reads a long
 * version; every call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;

public interface IClubManager extends IInterface {
    public void addClub(IClubInfo club) throws RemoteException;
    public void clearClubs() throws RemoteException;
    public void removeClub(IClubInfo club) throws RemoteException;
    public long getVersion() throws RemoteException;
}
