/*
 * Declares the callbacks a tournament service delivers to one subscriber, possibly in another
 * process. Four calls return a value that describes the listener, and the rest push events to it.
 * TournamentEventsListenerProxy implements every method by sending it as a two-way binder
 * transaction. Every method can throw RemoteException because a remote implementation can fail or
 * its process can die during the call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.ArrayList;

/**
 * Receiver of the events of subscribed tournaments (binder interface
 * "com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener"). The
 * tournament service calls it for every tournament the listener subscribed to; the first long of
 * most calls is the tournament id.
 */
public interface TournamentEventsListener extends IInterface {
    /**
     * Id of the tournament this listener follows; the events are routed by it.
     */
    long getTournamentId() throws RemoteException;

    /**
     * False once the listener no longer wants events; the dispatcher then skips it.
     */
    boolean isSubscribed() throws RemoteException;

    /**
     * Called when the listener was removed from its tournament.
     */
    void onUnsubscribed() throws RemoteException;

    /**
     * The proxy reads this value as one long from the reply.
     */
    long getLastUpdateTime() throws RemoteException;

    /**
     * This crosses the wire as an int, and the proxy turns any non-zero reply into true.
     */
    boolean isLocalListener() throws RemoteException;

    void onBalanceChanged(long tournamentId, long chips) throws RemoteException;

    /**
     * The parameter order differs from the wire order: the proxy writes tournamentId and
     * nextLevelBlinds first, then smallBlind and bigBlind, so a receiver must read both longs
     * before the ints.
     */
    void onBlindsUpdated(int smallBlind, int bigBlind, long tournamentId, long nextLevelBlinds) throws RemoteException;

    void onChipsUpdated(long tournamentId, long totalStakesSum, long rank) throws RemoteException;

    /**
     * On the wire, nextLevelTime is written before level.
     */
    void onLevelChanged(int level, long nextLevelTime) throws RemoteException;

    /**
     * addedMember may be null. The proxy then sends only a 0 presence flag in place of the object.
     */
    void onMemberAdded(long tableId, IMemberInfo addedMember) throws RemoteException;

    void onMemberRebuy(long tableId, IMemberRebuyInfo rebuyInfo) throws RemoteException;

    void onMemberRemoved(long tournamentId, IMemberInfo member) throws RemoteException;

    void onMemberUpdated(long tournamentId, IMemberInfo member) throws RemoteException;

    void onMessageReceived(String message, boolean systemMessage, long delayMillis) throws RemoteException;

    void onNameChanged(long tournamentId, String name) throws RemoteException;

    void onNotification(long tournamentId, String title, String text) throws RemoteException;

    /**
     * parameters is a raw list that the proxy writes with Parcel.writeTypedList, so its elements
     * must be Parcelable.
     */
    void onParametersChanged(long tournamentId, ArrayList parameters) throws RemoteException;

    void onPlayerEliminated(long newRank) throws RemoteException;

    void onPlayerJoined(long tournamentId, long playerId) throws RemoteException;

    void onPlayerLeft(long tableId, long member) throws RemoteException;

    /**
     * On the wire, tournamentId comes first, then tableId as an int, then playerId.
     */
    void onPlayerMoved(int tableId, long tournamentId, long playerId) throws RemoteException;

    void onPrizeAwarded(long prizeWinChips, long timeout) throws RemoteException;

    void onPrizePlacesUpdated(long tournamentId, ArrayList prizePlaces) throws RemoteException;

    void onRankChanged(long tournamentId, long rank) throws RemoteException;

    void onRebuyCompleted(long tableId, long seat) throws RemoteException;

    void onRegistrationClosed(long tournamentId) throws RemoteException;

    void onRegistrationOpened(long tournamentId) throws RemoteException;

    /**
     * On the wire, newRound is written after tournamentId.
     */
    void onRoundChanged(int newRound, long tournamentId) throws RemoteException;

    /**
     * On the wire, playerId is written first, followed by tableId and score.
     */
    void onScoreChanged(int tableId, int score, long playerId) throws RemoteException;

    void onSeatChanged(long tournamentId, long memberId) throws RemoteException;

    void onShootOutProgress(IShootOutProgress progress) throws RemoteException;

    void onStakeChanged(long tournamentId, long tableId, long amount) throws RemoteException;

    void onSyncComplete() throws RemoteException;

    void onTableAdded(long tournamentId, ITournamentTableInfo table) throws RemoteException;

    void onTableUpdated(long tournamentId, ITournamentTableInfo table) throws RemoteException;

    void onTimeUpdated(long tournamentId, long durationTime, long syncTime) throws RemoteException;

    void onTournamentAdded(ITournamentInfo tournamentInfo) throws RemoteException;

    void onTournamentCancelled(long tournamentId) throws RemoteException;

    void onTournamentEnded(long endTime) throws RemoteException;

    void onTournamentFinished(long tournamentId) throws RemoteException;

    void onTournamentPaused(long tournamentId) throws RemoteException;

    void onTournamentResumed(long tournamentId) throws RemoteException;

    void onTournamentStarted(long tournamentId) throws RemoteException;

    /**
     * iTournamentInfo may be null and is then sent as a 0 presence flag after the text.
     */
    void onTournamentUpdated(long tournamentId, String text, ITournamentInfo iTournamentInfo) throws RemoteException;

    /**
     * Both lists go through writeTypedList one after the other, so each carries its own size
     * prefix; a null list is written as size -1.
     */
    void onTournamentsUpdated(ArrayList addedOrUpdatedTournaments, ArrayList deletedTournaments) throws RemoteException;
}
