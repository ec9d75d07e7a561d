/*
 * Runs one of several jobs chosen by kind, each casting the untyped target to the type that job
 * needs. Kind 1 re-posts itself on the service handler each minute and stops only when the
 * connection or registry is null. Kind 3 runs only if it is still the loader's recorded refresh
 * task. It then hands the request to a daemon thread. Any other kind throws.
 */
package unnamed;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

/**
 * Tasks of the AppService and its services, chosen by kind:
 * 0 the AppService is gone (posted to the application), 1 the connection watchdog (every
 * minute), 3 refresh of the VIP data, 9 the server kicked the user: drop the connection.
 */
public class ServiceTask implements Runnable {
    /**
     * Its type must match the kind, since run casts it without checking; a mismatched pair fails
     * with ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ServiceTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AppService service = (AppService) target;
                BaseApplication application = (BaseApplication) service.getApplication();
                // The flag is cleared before notifying, so listeners read the disconnected state.
                application.connected = false;
                application.notifyStateChanged();
                return;
            }
            case 1: {
                AppService service = (AppService) target;
                ClientConnectionBinder connection = service.clientConnection;
                // Returning here without re-posting ends the minute-by-minute chain for good.
                if (connection == null || service.serviceRegistry == null) {
                    return;
                }
                // a connection that died without notice is rebuilt
                if (connection.online && !connection.stopped
                        && (connection.connection == null || !connection.connection.opened)) {
                    connection.reconnect(false);
                }
                // Re-posting this same instance keeps a single watchdog chain alive rather than
                // creating new tasks.
                service.handler.postDelayed(this, AppService.ONE_MINUTE_MS);
                return;
            }
            case 3: {
                final VipStatusLoader loader = (VipStatusLoader) target;
                synchronized (loader.lock) {
                    // A task that was replaced or cleared finds another value here and does
                    // nothing. Clearing the field under the lock lets the next refresh be
                    // scheduled.
                    if (loader.refreshTask != this) {
                        return;
                    }
                    loader.refreshTask = null;
                }
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        loader.requestVipStatusLevels();
                    }
                }, "VipRefresh");
                // A daemon thread does not keep the JVM from exiting.
                thread.setDaemon(true);
                thread.start();
                return;
            }
            case 9: {
                AppServiceBase service = (AppServiceBase) target;
                service.appService.clientConnection.disconnect();
                return;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
