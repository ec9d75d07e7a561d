/*
 * Delayed task bound to a ConnectionManager, with its action chosen by kind. Kind 0 disconnects
 * the manager after a period of inactivity if it is still connected. Any other kind only logs a
 * warning that tasks have been queued for a long time.
 */
package unnamed;

public final class ConnectionWatchdog extends ScheduledTask {
    public final int kind;
    public final ConnectionManager connectionManager;

    public ConnectionWatchdog(ConnectionManager connectionManager, ComponentHost componentHost, int i) {
        super(componentHost);
        this.kind = i;
        this.connectionManager = connectionManager;
    }

    @Override // unnamed.ScheduledTask
    public final void onDelayElapsed() {
        switch (this.kind) {
            case 0:
                ConnectionManager connectionManager = this.connectionManager;
                // The manager's worker-thread check runs before the connection state is read.
                connectionManager.checkOnWorkerThread();
                // If the manager is already disconnected, nothing is logged and nothing happens.
                if (connectionManager.isConnected()) {
                    ServiceLogs logs = ((ComponentHost) connectionManager.host).logs;
                    ComponentHost.checkInitialized(logs);
                    logs.verbose.log("Inactivity, disconnecting from the service");
                    connectionManager.disconnect();
                    return;
                }
                return;
            default:
                Object obj = this.connectionManager.host;
                ServiceLogs logs2 = ((ComponentHost) obj).logs;
                // As in the kind 0 branch, the logs are checked for initialization before use.
                ComponentHost.checkInitialized(logs2);
                logs2.warning.log("Tasks have been queued for a long time");
                return;
        }
    }
}
