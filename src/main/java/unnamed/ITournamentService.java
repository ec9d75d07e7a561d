package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ILeaderboardInfo;
import com.renlano.client.android.services.tournaments.IRatingPointsTableResponse;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

import java.util.ArrayList;
import java.util.List;

public interface ITournamentService extends IInterface {
	public void leaveTournament(long tournamentId, long userId) throws RemoteException;

	public ILeaderboardInfo getLeaderboardInfo(int timeframe, boolean refresh) throws RemoteException;

	public ITournamentRegistrationResponse registerTournament(int timeframe, long extra1, long extra2) throws RemoteException;

	public void cancelTournament(int timeframe, long extra) throws RemoteException;

	public ArrayList getTournaments(int timeWindow, int orderBy, long modified) throws RemoteException;

	public void requestPointsTable(int timeWindow, int currency, int type, ISyncResponseHandler callback) throws RemoteException;

	public boolean isJoined(int timeWindow, int currency, long startTime) throws RemoteException;

	public void updateState(int timeframe, int extra, int status, long accountId) throws RemoteException;

	public long createTournament(int timeframe, String title, int extra) throws RemoteException;

	public void requestLeaderboard(int timeframe, int extra, ISyncResponseHandler callback) throws RemoteException;

	public ArrayList getPlayers(int timeframe, int page, int extra, boolean refresh) throws RemoteException;

	public void sendPlayer(TournamentEventsListener callback);

	public ArrayList getAllTournaments() throws RemoteException;

	public boolean registerPlayers(TournamentListEventsListener callback, int timeframe, int extra, List events) throws RemoteException;

	public boolean unregisterPlayer(TournamentEventsListener callback) throws RemoteException;

	public void clearCache() throws RemoteException;

	public IRatingPointsTableResponse getRatingPointsTable(long modified) throws RemoteException;

	public boolean isRegistered(int timeWindow, int currency, TournamentEventsListener callback) throws RemoteException;

	public ArrayList getBrackets(boolean refresh, long stage) throws RemoteException;

	public long[] getPrizeIds(int prizeId, int rank) throws RemoteException;

	public void submitScore(long timestamp, long userId, String description) throws RemoteException;

	public ArrayList getRankings(int timeframe, int limit) throws RemoteException;
	
}
