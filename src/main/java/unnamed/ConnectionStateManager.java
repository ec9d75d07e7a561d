/*
 * Coordinates a client connection through a swappable state object: execute, connect, disconnect,
 * suspension and connection callbacks are all forwarded to the current `state`. The two callbacks
 * and reset() do this while holding the shared ReentrantLock. The constructor points every
 * ClientCallbacks in the given list back at this manager, builds a handler on the supplied looper
 * and starts in a fresh MultiTypeHolder state. reset() swaps in a new state, asks it to disconnect
 * everything and wakes threads waiting on stateChanged. isConnected only checks whether the
 * current state is a ConnectedState.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;

import com.renlano.client.android.app.BaseApplication;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class ConnectionStateManager implements ConnectionManager, StateConnectionCallbacks {
    public int pendingCount;
    public final HashMap resultCache = new HashMap<>();
    public final BaseApplication application;
    public final ReentrantLock lock;
    public final AvailabilityChecker availabilityChecker;
    public final LookupMap clients;
    public final ConnectionSettings clientSettings;
    public final LookupMap apis;
    public final ClientFactory clientFactory;
    public final ClientOwner apiClient;
    public final ConnectionCallback connectionCallback;
    public final StateHandler handler;
    public final Condition stateChanged;
    /**
     * Volatile because execute, connect, disconnect and isConnected read it without taking the
     * lock, while reset() replaces it under the lock.
     */
    public volatile ConnectionState state;

    public ConnectionStateManager(BaseApplication application, ClientOwner apiClient, ReentrantLock lock, Looper looper, AvailabilityChecker availabilityChecker, LookupMap clients, ConnectionSettings clientSettings, LookupMap apis, ClientFactory clientFactory, ArrayList callbacksList, ConnectionCallback connectionCallback) {
        this.application = application;
        this.lock = lock;
        this.availabilityChecker = availabilityChecker;
        this.clients = clients;
        this.clientSettings = clientSettings;
        this.apis = apis;
        this.clientFactory = clientFactory;
        this.apiClient = apiClient;
        this.connectionCallback = connectionCallback;
        int n = callbacksList.size();
        // Each list element must be a ClientCallbacks, and it receives this manager as its
        // back-reference before any state exists.
        for (int i = 0; i < n; i++) {
            ((ClientCallbacks)callbacksList.get(i)).manager = this;
        }
        this.handler = new StateHandler(this, looper, 1);
        this.stateChanged = lock.newCondition();
        this.state = new MultiTypeHolder(this, 5);
    }

    @Override
    public final void onSuspended(int n) {
        this.lock.lock();
        try {
            this.state.onConnectionSuspended(n);
        }
        finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final ApiCall execute(ApiCall apiCall) {
        // The call is prepared before the state decides how to run it, whatever that state is.
        apiCall.prepare();
        return this.state.ensureConnected(apiCall);
    }

    @Override
    public final void connect() {
        this.state.lockAndRebuild();
    }

    @Override
    public final void disconnect() {
        // The cached results are dropped only when the state reports that the disconnect took
        // effect.
        if (this.state.disconnect()) {
            this.resultCache.clear();
        }
    }

    @Override
    public final boolean maybeSignIn(ConnectionRequest request) {
        return false;
    }

    @Override
    public final void dump(String string, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] stringArray) {
        // Nested entries get two extra spaces, e.g. prefix "  " becomes "    ", and a null prefix
        // becomes "null  ".
        String string2 = String.valueOf(string).concat("  ");
        printWriter.append(string).append("mState=").println(this.state);
        for (ApiDescriptor api : (Iterable<ApiDescriptor>) this.apis.keySet()) {
            printWriter.append(string).append(api.name).println(":");
            // Every registered api must have a client under its key; a missing one fails the
            // not-null check before anything is dumped for it.
            ServiceClient client = (ServiceClient)this.clients.getOrDefault(api.key, null);
            Checks.checkNotNull(client);
            client.dump(string2, printWriter);
        }
    }

    @Override
    public final boolean isConnected() {
        return this.state instanceof ConnectedState;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.lock.lock();
        try {
            this.state.onRestore(bundle);
        }
        finally {
            this.lock.unlock();
        }
    }

    public final void reset() {
        this.lock.lock();
        try {
            // The new state is in place before disconnectAll runs, and signalAll, which needs the
            // lock held, wakes waiters only after both steps.
            this.state = new MultiTypeHolder(this, 5);
            this.state.disconnectAll();
            this.stateChanged.signalAll();
        }
        finally {
            this.lock.unlock();
        }
    }
}
