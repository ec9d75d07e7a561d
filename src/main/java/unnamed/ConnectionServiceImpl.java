package unnamed;

import android.util.Log;

import com.renlano.client.android.app.AppService;

import java.util.ArrayList;

/**
 * The Connection Service (id 1). Its binder is the client connection; listeners registered here
 * hear when the set of offered services changes (Runnable) and when the connection closes.
 */
public final class ConnectionServiceImpl extends ServicesManager {
    public ArrayList connectionListeners;
    public ArrayList stateListeners;

    public ConnectionServiceImpl(AppService appService, int id, String name) {
        super(appService, id, name);
    }

    @Override
    public Object createStub() {
        return appService.clientConnection;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onServiceListChanged() {
        notifyAll(stateListeners);
    }

    @Override
    public void onConnectionClosed() {
        super.onConnectionClosed();
        notifyAll(connectionListeners);
    }

    /** The AppService ends (quit): so does the connection to the server. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (appService.clientConnection != null) {
            appService.clientConnection.disconnect();
        }
    }

    private void notifyAll(ArrayList listeners) {
        if (listeners == null) {
            return;
        }
        for (Object listener : new ArrayList(listeners)) {
            if (listener instanceof Runnable) {
                try {
                    ((Runnable) listener).run();
                } catch (Exception e) {
                    Log.e("ConnectionService", "dispatch to " + listener, e);
                }
            }
        }
    }
}
