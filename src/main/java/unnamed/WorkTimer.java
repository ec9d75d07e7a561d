/*
 * Keeps one timeout per work id on a single scheduler thread. startTimer replaces any existing
 * entry for the id and schedules a TimeoutRunnable ten minutes ahead. cancelTimer drops the id's
 * runnable and listener from the maps. Both maps are changed only while holding lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkTimer {
    static {
        Logger2.tagWithPrefix("WorkTimer");
    }

    public final HashMap runnables;
    public final ScheduledExecutorService executor;
    public final HashMap callbacks;
    public final Object lock;

    public WorkTimer() {
        WorkTimerThreadFactory workTimerThreadFactory = new WorkTimerThreadFactory();
        workTimerThreadFactory.threadsCreated = 0;
        this.runnables = new HashMap();
        this.callbacks = new HashMap();
        this.lock = new Object();
        // A single-thread scheduler runs timeouts one after another.
        this.executor = Executors.newSingleThreadScheduledExecutor(workTimerThreadFactory);
    }

    public final void startTimer(String workSpecId, TimerListener listener) {
        // Java monitors are reentrant, so calling cancelTimer while already holding the lock is
        // allowed.
        synchronized (this.lock) {
            Logger2.get().debug();
            cancelTimer(workSpecId);
            TimeoutRunnable timeoutRunnable = new TimeoutRunnable(this, workSpecId);
            this.runnables.put(workSpecId, timeoutRunnable);
            this.callbacks.put(workSpecId, listener);
            // 600000 ms is ten minutes.
            this.executor.schedule(timeoutRunnable, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void cancelTimer(String workSpecId) {
        synchronized (this.lock) {
            // Removes the map entries only; the task already handed to the executor stays
            // scheduled.
            if (((TimeoutRunnable) this.runnables.remove(workSpecId)) != null) {
                Logger2.get().debug();
                this.callbacks.remove(workSpecId);
            }
        }
    }
}
