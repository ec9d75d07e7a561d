package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Subscribes the club's tournaments listener (dataSource) to the clubs service for one tournament
 * type; the tournaments then arrive through the listener, so the result is always null. Kind 0 is
 * the only kind.
 */
public final class TournamentLoader extends BaseLoader<Object> {

    public final int kind;
    public AppService2 service;
    public TournamentDataSource dataSource;
    public ClubTournamentType tournamentType;

    public TournamentLoader(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public Object loadInBackground() {
        AppService2 appService = service;
        if (appService == null || dataSource == null || tournamentType == null) {
            return null;
        }
        try {
            ClubService club = appService.getClubService();
            if (club != null) {
                dataSource.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dataSource.adapter.items.clear();
                        dataSource.adapter.setLoading(true);
                    }
                });
                club.removeClubTournamentListener(dataSource);
                club.addClubTournamentListener(dataSource, tournamentType.number);
            }
        } catch (RemoteException e) {
            // the list stays empty, but it no longer shows as loading
            dataSource.handler.post(new Runnable() {
                @Override
                public void run() {
                    dataSource.adapter.setLoading(false);
                }
            });
        }
        return null;
    }
}
