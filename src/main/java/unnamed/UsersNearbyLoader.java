/*
 * Background loader that fetches the nearby-users response from the geo career service of an
 * AppService2.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.career.IUsersNearbyResponse;

public final class UsersNearbyLoader extends BaseLoader {
    /**
     * Set from outside after construction; while it is null, loadInBackground yields null.
     */
    public AppService2 service;
    /**
     * Both branches of loadInBackground run the same steps, so this value does not change what is
     * loaded.
     */
    public final int kind;

    public UsersNearbyLoader(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public final Object loadInBackground() {
        switch (kind) {
            case 0: {
                IUsersNearbyResponse response = null;
                // The result is null when no service is set, when the geo career service is
                // unavailable, or when the remote call throws a RemoteException.
                if(service != null) {
                    try {
                        GeoCareerService usersNearbyService = service.getGeoCareerService();
                        if(usersNearbyService != null) {
                            response = usersNearbyService.getUsersNearby();
                        }
                    } catch (RemoteException ignored) {
                    }
                }
                return response;
            }
            default: {
                IUsersNearbyResponse response = null;
                if(service != null) {
                    try {
                        GeoCareerService usersNearbyService = service.getGeoCareerService();
                        if(usersNearbyService != null) {
                            response = usersNearbyService.getUsersNearby();
                        }
                    } catch (RemoteException ignored) {
                    }
                }
                return response;
            }
        }
    }
}
