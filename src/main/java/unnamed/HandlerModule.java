/*
 * Module that builds its update and refresh tasks and an elapsed-time clock when constructed, and
 * creates a main-looper handler on demand; isAvailable always reports false.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

public final class HandlerModule
extends BaseModule {
    public final UpdateTask updateTask;
    public final ObjectHolder refreshTask;
    public ClientHandler mainHandler;
    public final ElapsedClock clock;
    public boolean initialized;

    public HandlerModule(ComponentHost componentHost) {
        super(componentHost);
        this.initialized = true;
        this.refreshTask = new ObjectHolder(this, 11);
        ElapsedClock elapsedClock = new ElapsedClock();
        elapsedClock.module = this;
        elapsedClock.task = new ClockRunnable(elapsedClock, (ComponentHost)this.host, 0);
        ((ComponentHost)this.host).clock.getClass();
        // startTime and lastTime share one SystemClock.elapsedRealtime reading, a monotonic count
        // since boot that includes sleep.
        elapsedClock.lastTime = elapsedClock.startTime = SystemClock.elapsedRealtime();
        this.clock = elapsedClock;
        this.updateTask = new UpdateTask(this, 21);
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    public final void ensureHandler() {
        this.checkThread();
        // The handler is created only on the first call after checkThread and reused on later
        // calls.
        if (this.mainHandler == null) {
            this.mainHandler = new ClientHandler(Looper.getMainLooper(), 6);
        }
    }
}
