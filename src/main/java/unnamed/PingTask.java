package unnamed;

import android.os.AsyncTask;

/**
 * Keeps an active connection alive: sends a ping frame and, while the connection stays active,
 * plans the next one. A failed ping drops the connection, which starts the reconnect.
 */
public final class PingTask extends AsyncTask<Void, Void, Boolean> {
    /** Pause between two pings. */
    public static final long PING_INTERVAL_MS = 30000L;

    public final ClientConnectionBinder binder;

    public PingTask(ClientConnectionBinder binder) {
        this.binder = binder;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        ServerConnection connection = binder.connection;
        return connection != null && connection.ping();
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        if (isCancelled()) {
            return;
        }
        if (!sent) {
            binder.disposeConnection();
            binder.postStateChange(false);
        } else if (binder.active) {
            binder.appService.handler.postDelayed(new IndexedRunnable(binder, 16), PING_INTERVAL_MS);
        }
    }
}
