package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubTableInfo;

import java.util.List;

/**
 * Listener of a club's cash tables list (AIDL ClubTablesListListener). Transaction codes: 1 tables
 * changed, 2 closed, 3 id, 4 subscribed, 5 added, 6 removed, 7 updated.
 */
public interface ClubTableListener extends IInterface {
    /**
     * The whole list was replaced.
     */
    void onTablesChanged(List tables) throws RemoteException;

    /**
     * The subscription ended; no more events follow.
     */
    void onClosed() throws RemoteException;

    /**
     * Id of the club whose tables are listened to; also the key the service files the listener under.
     */
    long getId() throws RemoteException;

    /**
     * True while the listener wants events.
     */
    boolean isSubscribed() throws RemoteException;

    void onTableAdded(IClubTableInfo tableInfo) throws RemoteException;

    void onTableRemoved(long tableId) throws RemoteException;

    void onTableUpdated(IClubTableInfo tableInfo) throws RemoteException;
}
