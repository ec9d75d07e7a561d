/*
 * Hands a newly obtained RemoteServiceApi to the holder's ConnectionManager under the holder's
 * lock. Mode 0 and any other mode take the same steps and differ only in whether the trace log or
 * the debug log records the connection.
 */
package unnamed;

public final class ConnectionRunnable
implements Runnable {
    public final int mode;
    public final ConnectionHolder holder;
    public final RemoteServiceApi connection;

    public ConnectionRunnable(ConnectionHolder holder, RemoteServiceApi connection, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.connection = connection;
    }

    private final void handleConnected() {
        ConnectionHolder holder = this.holder;
        // connecting is cleared whether or not the service is installed; if the manager already
        // reports a connection, the new one is not stored.
        synchronized (holder) {
            this.holder.connecting = false;
            if (!this.holder.manager.isConnected()) {
                ComponentHost componentHost = (ComponentHost)this.holder.manager.host;
                ComponentHost.ensureInitialized(componentHost.logs);
                componentHost.logs.traceLog.log("Connected to service");
                ConnectionManager manager = this.holder.manager;
                RemoteServiceApi service = this.connection;
                // checkThread runs before the service field is written, and the timeout is
                // refreshed and pending work flushed only afterwards, so flushPending sees the new
                // service.
                manager.checkThread();
                manager.service = service;
                manager.refreshTimeout();
                manager.flushPending();
            }
            return;
        }
    }

    @Override
    public final void run() {
        // Mode 0 uses the trace log; every other mode falls through to the same steps with the
        // debug log.
        switch (this.mode) {
            case 0: {
                this.handleConnected();
                return;
            }
        }
        ConnectionHolder connectionHolder = this.holder;
        synchronized (connectionHolder) {
            this.holder.connecting = false;
            if (!this.holder.manager.isConnected()) {
                ComponentHost componentHost = (ComponentHost)this.holder.manager.host;
                ComponentHost.ensureInitialized(componentHost.logs);
                componentHost.logs.debugLog.log("Connected to remote service");
                ConnectionManager manager = this.holder.manager;
                RemoteServiceApi service = this.connection;
                manager.checkThread();
                manager.service = service;
                manager.refreshTimeout();
                manager.flushPending();
            }
            return;
        }
    }
}
