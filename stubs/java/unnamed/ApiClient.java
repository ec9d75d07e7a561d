// Stand-in for Google Play services' GoogleApiClient implementation: only the members the app's
// location panel calls. It connects a moment after connect() (as the service's binding takes one),
// tells its connection callbacks on its looper, then runs the queued operations; its location API
// client reads the device's LocationManager.
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class ApiClient {

    public final ReentrantLock lock;
    public final Map clients;
    public final int autoManageId;
    public Integer signInMode;
    public boolean connected;
    /** Operations queued while the client is not connected. */
    public final java.util.LinkedList pending = new java.util.LinkedList();
    public final Manager manager = new Manager();
    public ConnectionHolder connection;
    public final ListenerSet listenerSet = new ListenerSet();
    public final java.util.LinkedList pendingResults = new java.util.LinkedList();
    public final CleanupState cleanupState = new CleanupState();
    /** The client of each requested API, by key. */
    public final android.util.ArrayMap apis = new android.util.ArrayMap();
    /** The device's location providers. */
    public final LocationManager locationManager;
    public final Handler handler;
    public final ArrayList connectionCallbacks;

    /** Runs the queued operations once connected. */
    public static final class Manager {
        public void flush() {
        }
    }

    /** The listener holders registered through this client. */
    public static final class ListenerSet {
        public final java.util.Set set = new java.util.HashSet();
    }

    public ApiClient(Context context, ReentrantLock lock, Looper looper, ClientConfig config, Map apiOptionality,
            ArrayList connectionCallbacks, ArrayList failedListeners, Map clients, int autoManageId, int signInMode,
            ArrayList clientCallbacks) {
        this.lock = lock;
        this.clients = clients;
        this.autoManageId = autoManageId;
        this.signInMode = Integer.valueOf(signInMode);
        this.handler = new Handler(looper);
        this.connectionCallbacks = connectionCallbacks;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        apis.put(LocationApiHolder.API_KEY, new LocationClient(locationManager));
    }

    /** 1 (required) when a client provides sign-in, else 3 (none). */
    public static int selectSignInMode(Collection clients, boolean optional) {
        for (Object client : clients) {
            if (((ApiClientHandle) client).providesSignIn()) {
                return optional ? 2 : 1;
            }
        }
        return 3;
    }

    public void setSignInMode(int mode) {
        signInMode = Integer.valueOf(mode);
    }

    public void connectLocked() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        connected = true;
                        for (Object callbacks : connectionCallbacks) {
                            ((ApiConnectionCallbacks) callbacks).onConnected(null);
                        }
                        enqueue(null);
                    }
                });
            }
        }, "ApiClient connect").start();
    }

    /** Runs an operation (none: the queued ones) once the client is connected. */
    public void enqueue(Object operation) {
        if (operation != null) {
            pending.add(operation);
        }
        while (connected && !pending.isEmpty()) {
            ((LocationUpdatesOp) pending.removeFirst()).run();
        }
    }

    /** Drops the connection. */
    public void releaseClient() {
        connection = null;
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        connected = false;
    }

    /** Resumes the queued operations. */
    public static void resume(ApiClient client) {
        client.manager.flush();
    }

    /** Whether a dropped connection should be made again. */
    public boolean shouldReconnect() {
        return false;
    }

    public void reconnect() {
        connectLocked();
    }
}
