package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * A clubs service operation run as a loader under a progress dialog. loadInBackground takes the
 * clubs service from the bound app service and hands it to loadFromService; the result is null
 * when there is no service or a call fails.
 */
public abstract class ClubServiceTask extends BaseLoader {
    public final AppService2 appService;
    /**
     * The club the operation works on; 0 for a club that is yet to be created.
     */
    public long clubId;
    /**
     * The clubs service, set for the duration of loadFromService.
     */
    public Object service;

    public ClubServiceTask(Context context, AppService2 appService, long clubId) {
        super(context);
        this.appService = appService;
        this.clubId = clubId;
    }

    @Override
    public final Object loadInBackground() {
        if (appService == null) {
            return null;
        }
        try {
            service = appService.getClubService();
        } catch (RemoteException e) {
            return null;
        }
        if (service == null) {
            return null;
        }
        try {
            return loadFromService();
        } catch (RemoteException e) {
            return null;
        }
    }

    /**
     * Runs the operation against service and returns its result.
     */
    public abstract Object loadFromService() throws RemoteException;
}
