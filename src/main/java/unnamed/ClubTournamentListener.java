package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubTournamentInfo;

/**
 * Listener of a club's active tournaments list (AIDL ClubTournamentsListListener).
 */
public interface ClubTournamentListener extends IInterface {
    /**
     * The subscription ended; no more events follow.
     */
    void onClosed() throws RemoteException;

    /**
     * Id of the club whose tournaments are listened to; also the key the service files the listener under.
     */
    long getId() throws RemoteException;

    /**
     * True while the listener wants events.
     */
    boolean isSubscribed() throws RemoteException;

    void onTournamentAdded(IClubTournamentInfo tournamentInfo) throws RemoteException;

    void onTournamentRemoved(long tournamentId) throws RemoteException;

    void onTournamentUpdated(IClubTournamentInfo tournamentInfo) throws RemoteException;
}
