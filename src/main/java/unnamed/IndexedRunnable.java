/*
 * Runs a deferred task on a ClientConnectionBinder, chosen by kind. Kind 16 starts a background
 * ping unless the binder is inactive or a ping is still running. Kind 17 clears the pending
 * reconnect and reconnects unless the connection is opened and connected. Any other kind throws.
 */
package unnamed;

import android.os.AsyncTask;

/**
 * Small tasks of the client connection, chosen by kind: 16 starts a ping, 17 is an automatic
 * reconnect attempt.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16: {
                ClientConnectionBinder binder = (ClientConnectionBinder) target;
                // The status check and the assignment of pingTask happen under the binder's lock,
                // so two concurrent runs cannot both see no running ping and start two.
                synchronized (binder.lock) {
                    if (!binder.active) {
                        return;
                    }
                    if (binder.pingTask != null && binder.pingTask.getStatus() != AsyncTask.Status.FINISHED) {
                        return;
                    }
                    binder.pingTask = new PingTask(binder);
                    binder.pingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                return;
            }
            case 17: {
                ClientConnectionBinder binder = (ClientConnectionBinder) target;
                binder.pendingReconnect = null;
                ServerConnection connection = binder.connection;
                // nothing to do when the connection came back meanwhile
                if (connection != null && connection.opened && binder.connected.get()) {
                    return;
                }
                binder.reconnect(false);
                return;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
