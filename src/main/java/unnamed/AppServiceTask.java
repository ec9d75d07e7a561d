package unnamed;

import android.os.RemoteException;
import android.util.Log;

/**
 * A call to the bound app service, run off the UI thread, chosen by kind.
 * Kind 14: logout on the server: the client connection is closed, which ends the session.
 */
public final class AppServiceTask implements Runnable {

    public final AppService2 service;
    public final int kind;

    public AppServiceTask(AppService2 service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                try {
                    ConnectionService connection = service.getClientConnection();
                    if (connection != null) {
                        connection.disconnect();
                    }
                } catch (RemoteException e) {
                    Log.w("AppServiceTask", "can't log out from the server", e);
                }
                return;
            default:
                Log.w("AppServiceTask", "unknown kind " + kind);
        }
    }
}
