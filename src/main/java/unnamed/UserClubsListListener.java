package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;

/**
 * Listener of the clubs the user belongs to (AIDL UserClubsListListener). Transaction codes: 1
 * closed, 2 club added, 3 club removed, 4 club changed.
 */
public interface UserClubsListListener extends IInterface {
    /**
     * The subscription ended; no more events follow.
     */
    void onClosed() throws RemoteException;

    void onClubAdded(IClubInfo clubInfo) throws RemoteException;

    void onClubRemoved(long clubId) throws RemoteException;

    void onClubChanged(IClubInfo clubInfo) throws RemoteException;
}
