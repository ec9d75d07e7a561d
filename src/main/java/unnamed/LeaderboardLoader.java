package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.tournaments.ILeaderboardInfo;

/**
 * Loads one page of a tournaments leaderboard: pageSize rows of the current or the previous table
 * of a period, starting at offset, with the period's header.
 */
public final class LeaderboardLoader extends BaseLoader {
    public LeaderboardPeriod leaderboardType;
    public boolean previousTable;
    public int pageSize;
    public int offset;
    public ITournamentService tournamentsService;

    public LeaderboardLoader(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        ITournamentService service = tournamentsService;
        if (service == null || leaderboardType == null) {
            return null;
        }
        LeaderboardResult result = new LeaderboardResult();
        try {
            result.entries = service.getLeaderboardTable(leaderboardType.number, pageSize, offset, previousTable);
            // The header of the current table is the active period; the previous table's is not.
            ILeaderboardInfo info = service.getLeaderboardInfo(leaderboardType.number, !previousTable);
            if (info != null) {
                result.sessionInfo = (SessionInfoMicro) info.message;
            }
        } catch (RemoteException e) {
            Log.w("Leaderboard", "Can't load the leaderboard " + leaderboardType, e);
        }
        return result;
    }
}
