/*
 * Reports connection outcomes of a ConnectionClient to its failureListener. On success it passes
 * ConnectionResult.e; on failure it passes the given result and records result.b and the current
 * wall-clock time on the client.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureHandler extends ConnectionHandlerBase {
    public final ConnectionClient client;

    public ConnectionFailureHandler(ConnectionClient client, int bindFlags) {
        super(client, bindFlags, null);
        this.client = client;
    }

    @Override // unnamed.ConnectionHandlerBase
    public final boolean onConnectionSucceeded() {
        this.client.failureListener.notifyResult(ConnectionResult.e);
        return true;
    }

    @Override // unnamed.ConnectionHandlerBase
    public final void onConnectionFailed(ConnectionResult result) {
        ConnectionClient client = this.client;
        // Has no effect beyond throwing NullPointerException when client is null.
        client.getClass();
        client.failureListener.notifyResult(result);
        // Saved on the client together with the time of the failure.
        client.lastErrorCode = result.b;
        client.lastFailureTime = System.currentTimeMillis();
    }
}
