/*
 * Lists the tournament operations a caller can run through the binder: registration, leaving and
 * cancelling, leaderboards and rating tables, awards, tickets, shoot-out rounds, scores and event
 * subscriptions. Queries return their data directly as response interfaces, raw ArrayLists or a
 * long array. The two shoot-out calls return nothing and take an ISyncResponseHandler instead.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ILeaderboardInfo;
import com.renlano.client.android.services.tournaments.IRatingPointsTableResponse;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The tournament service as screens see it (binder interface
 * "com.renlano.client.android.services.tournaments.aidl.ITournamentService"); TournamentServiceStub
 * implements it inside AppService.
 */
public interface ITournamentService extends IInterface {
	public void leaveTournament(long first, long second) throws RemoteException;

	public ILeaderboardInfo getLeaderboardInfo(int type, boolean active) throws RemoteException;

	public ITournamentRegistrationResponse registerTournament(int actionType, long id, long count) throws RemoteException;

	public void cancelTournament(int type, long id) throws RemoteException;

	public ArrayList getAwardsHistory(int status, int type, long userId) throws RemoteException;

	public void playShootOutRound(int shootOutId, int tableId, int round, ISyncResponseHandler handler) throws RemoteException;

	public boolean answerRebuyOrAddon(int actionType, int responseType, long id) throws RemoteException;

	public void updateState(int type, int count, int offset, long id) throws RemoteException;

	public long createTournament(int firstValue, String value, int secondValue) throws RemoteException;

	public void cancelShootOutPlay(int page, int size, ISyncResponseHandler handler) throws RemoteException;

	public ArrayList getLeaderboardTable(int type, int count, int offset, boolean flag) throws RemoteException;

	/**
	 * Takes the listener to remove, unlike unsubscribeTournamentList, which takes no argument.
	 */
	public void unsubscribeTournamentEvents(TournamentEventsListener listener) throws RemoteException;

	public ArrayList getUserTickets() throws RemoteException;

	/**
	 * Returns a boolean, as do subscribeTournamentEvents and subscribeEventsListener; their
	 * unsubscribe counterparts return nothing.
	 */
	public boolean subscribeTournamentList(TournamentListEventsListener listener, int id, int count, List parameters) throws RemoteException;

	public boolean subscribeTournamentEvents(TournamentEventsListener listener) throws RemoteException;

	public void unsubscribeTournamentList() throws RemoteException;

	public IRatingPointsTableResponse getRatingPointsTable(long tournamentId) throws RemoteException;

	public boolean subscribeEventsListener(int page, int size, TournamentEventsListener listener) throws RemoteException;

	public ArrayList getRatingTable(boolean flag, long tournamentId) throws RemoteException;

	public long[] getUserTournamentIds(int page, int pageSize) throws RemoteException;

	public void submitScore(long first, long second, String note) throws RemoteException;

	/**
	 * Its signature differs from submitScore only by the extra boolean flag.
	 */
	public void sendScore(long first, long second, boolean flag, String note) throws RemoteException;

	public ArrayList getTournamentListFilters(int page, int size) throws RemoteException;
	
}
