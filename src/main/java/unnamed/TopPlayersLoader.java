/*
 * Runs one getTopList call on the loader's background thread and turns each returned record's
 * message into a TopRecordEntry, keeping the service's order.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.ITopRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a leaderboard's players from the statistics service (getTopList: the leaderboard, the
 * game kind, how many); null when unbound or the top could not be had.
 */
public final class TopPlayersLoader extends BaseLoader<List<TopRecordEntry>> {
    public final AppService2 service;
    public final int limit;
    public final int gameKind;
    public final LeaderboardType type;

    public TopPlayersLoader(Context context, AppService2 service, int limit, int gameKind, LeaderboardType type) {
        super(context);
        this.service = service;
        this.limit = limit;
        this.gameKind = gameKind;
        this.type = type;
    }

    @Override
    public List<TopRecordEntry> loadInBackground() {
        try {
            // A missing service, a null list from the service and a RemoteException all end as
            // null, so callers cannot tell them apart; an empty list stays an empty list.
            List<ITopRecord> records = service != null ? service.getStatisticsService().getTopList(type.number, gameKind, limit) : null;
            if (records == null) {
                return null;
            }
            List<TopRecordEntry> entries = new ArrayList<>(records.size());
            for (ITopRecord record : records) {
                // Each record's message must be a TopRecordEntry, else this cast throws.
                entries.add((TopRecordEntry) record.message);
            }
            return entries;
        } catch (RemoteException e) {
            return null;
        }
    }
}
