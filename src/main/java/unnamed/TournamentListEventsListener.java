package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Receiver of the changes of a subscribed tournaments list (binder interface
 * "com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener"). The
 * transaction codes 1 to 8 follow the order of the methods below.
 */
public interface TournamentListEventsListener extends IInterface {
    // 1: a tournament was added to the list or changed
    void onTournamentUpdated(long tournamentId, ITournamentInfo tournamentInfo) throws RemoteException;

    // 2
    void onTournamentRemoved(long tournamentId) throws RemoteException;

    // 3
    void onPlayersChanged(int tournamentKind, long tournamentId, long playersCount) throws RemoteException;

    // 4
    void onTournamentStarted(int tournamentKind, long tournamentId) throws RemoteException;

    // 5
    void onPrizesChanged(long tournamentId, long prizeFund) throws RemoteException;

    // 6
    void onTournamentStateChanged(int tournamentKind, long tournamentId) throws RemoteException;

    // 7
    void onTournamentFinished(int tournamentKind, long tournamentId) throws RemoteException;

    // 8: the subscription to the list ended; the listener reloads it
    void onListChanged() throws RemoteException;
}
