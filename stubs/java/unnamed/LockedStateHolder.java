// Stand-in for a Play services internal that runs work under a lock: only the members the app's code names.
// As a connection state (the "connecting" state of ConnectionStateManager) it does nothing.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LockedStateHolder implements ConnectionState {
    public final ReentrantLock lock = new ReentrantLock();
    public BitmapWorkerTask task = new BitmapWorkerTask();
    public ConnectionStateManager stateManager;

    public LockedStateHolder() {
    }

    public LockedStateHolder(ConnectionStateManager stateManager, Object clientSettings, Object apis,
            Object availabilityChecker, Object clientFactory, Lock stateLock, Object context) {
        this.stateManager = stateManager;
    }

    @Override
    public boolean disconnect() {
        return true;
    }

    @Override
    public ApiCall ensureConnected(ApiCall call) {
        return call;
    }

    @Override
    public void disconnectAll() {
    }

    @Override
    public void lockAndRebuild() {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result, ConnectionOptions options, boolean optional) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onRestore(Bundle bundle) {
    }
}
