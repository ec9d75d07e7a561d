package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Subscribes the club's cash tables listener (dataSource) to the clubs service; the tables then
 * arrive through the listener, so the result is always null.
 */
public final class ClubCashTablesLoader extends BaseLoader<Object> {

    public AppService2 appService;
    public ClubCashTablesDataSource dataSource;
    public long userId;

    public ClubCashTablesLoader(Context context) {
        super(context);
    }

    @Override
    public Object loadInBackground() {
        AppService2 service = appService;
        if (service == null || dataSource == null) {
            return null;
        }
        // Ends the list's loading, once subscribed or when the request failed.
        Runnable loaded = new Runnable() {
            @Override
            public void run() {
                dataSource.adapter.setLoading(false);
            }
        };
        try {
            ClubService club = service.getClubService();
            if (club != null) {
                dataSource.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dataSource.adapter.setLoading(true);
                    }
                });
                club.removeClubTableListener(dataSource);
                club.addClubTableListener(dataSource, 0);
                // subscribed: the tables come as club events from now on
                dataSource.handler.post(loaded);
            }
        } catch (RemoteException e) {
            // the list stays as it was
            dataSource.handler.post(loaded);
        }
        return null;
    }
}
