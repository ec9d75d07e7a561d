/*
 * Loads a user's achievements in the background from a statistics service fetched once at
 * construction, using the stored type and requestId. A RemoteException in either step is dropped,
 * and loadInBackground then returns null, as it does when no service was obtained.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class RemoteDataLoader extends BaseLoader<Object>
{
    public PlayerStatisticsService service;
    public final int type;
    public final long requestId;

    public RemoteDataLoader(Activity activity, AppService2 appService, long requestId, int type)
    {
        super(activity);
        this.requestId = requestId;
        this.type = type;

        try {
            this.service = appService.getStatisticsService();
        } catch (RemoteException e) {

        }
    }

    @Override
    public final Object loadInBackground()
    {
        if (service != null) {
            try {
                return service.getUserAchievements(type, requestId);
            } catch (RemoteException e) {

            }
        }
        return null;
    }
}
