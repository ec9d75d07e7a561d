package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.renlano.client.android.app.BaseApplication;

/**
 * Runs one club operation on the bound service and returns its IOperationResult (null when the
 * service is missing or the call fails). Kind 1: the signed-in user accepts the invitation to the
 * club operationId.
 */
public final class ServiceResultLoader extends BaseLoader {
    public final Object callbacks;
    public final AppService2 service;
    public final long operationId;
    public final int kind;

    public ServiceResultLoader(Object callbacks, Activity activity, AppService2 service, long operationId, int kind) {
        super(activity);
        this.callbacks = callbacks;
        this.service = service;
        this.operationId = operationId;
        this.kind = kind;
    }

    @Override
    public final Object loadInBackground() {
        if (service == null) {
            return null;
        }
        try {
            switch (kind) {
                case 1:
                    long userId = ((BaseApplication) getContext().getApplicationContext()).getRequestState().userId;
                    return service.getClubService().acceptClubInvite(operationId, userId);
                default:
                    return null;
            }
        } catch (RemoteException e) {
            return null;
        }
    }
}
