// Stand-in for the ads SDK's pausable delayed task: only the members the app's kind-switch classes call.
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AdExecutor implements Executor {
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();

    public boolean paused;
    public Future future;
    /** SystemClock.elapsedRealtime() at which the task runs. */
    public long deadline;
    /** Milliseconds left when paused, or -1. */
    public long remaining = -1L;
    public final Object clock = new Object();
    public Runnable task;

    /** Runs the task after delayMillis. */
    public synchronized void schedule(long delayMillis) {
        deadline = SystemClock.elapsedRealtime() + delayMillis;
        if (task != null) {
            future = SCHEDULER.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
