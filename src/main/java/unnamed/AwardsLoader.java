package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.List;

/**
 * Loads one page of a user's award history from the tournament service: limit records from offset.
 * With loadTopAward it also asks the statistics service for the user's top earners place of the
 * given leaderboard type. Always gives an AwardsPage.
 */
public final class AwardsLoader extends BaseLoader {
    public AppService2 service;
    public long userId;
    public int offset;
    public int limit;
    public int requestId;
    public int type;
    public boolean loadTopAward;

    public AwardsLoader(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        AwardsPage page = new AwardsPage();
        AppService2 appService = service;
        if (appService == null) {
            return page;
        }
        ITournamentService tournamentService = null;
        try {
            tournamentService = appService.getTournamentService();
        } catch (RemoteException e) {
        }
        if (tournamentService != null) {
            try {
                // The history call takes the page window first: the offset, then the count.
                page.records = (List) tournamentService.getAwardsHistory(offset, limit, userId);
            } catch (RemoteException e) {
            }
        }
        if (loadTopAward) {
            PlayerStatisticsService statisticsService = null;
            try {
                statisticsService = appService.getStatisticsService();
            } catch (RemoteException e) {
            }
            if (statisticsService != null) {
                try {
                    page.topAward = statisticsService.getUserTopEarnersPlace(type, requestId);
                } catch (RemoteException e) {
                }
            }
        }
        return page;
    }
}
