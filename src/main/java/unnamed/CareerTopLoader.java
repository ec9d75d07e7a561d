package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Loads the career top for the career map (ICareerTopResponse): the whole top, or the part around
 * the user. Null when the service is missing or did not answer.
 */
public final class CareerTopLoader extends BaseLoader {
    public final AppService2 appService;
    public final boolean top;

    public CareerTopLoader(Context context, AppService2 appService, boolean top) {
        super(context);
        this.appService = appService;
        this.top = top;
    }

    @Override
    public final Object loadInBackground() {
        if (appService == null) {
            return null;
        }
        try {
            GeoCareerService service = appService.getGeoCareerService();
            return service != null ? service.getCareerTop(top) : null;
        } catch (RemoteException e) {
            Log.w("CareerTop", "Can't load the career top", e);
            return null;
        }
    }
}
