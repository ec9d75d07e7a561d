// Stand-in for the sequential executor of a library's sync worker: runs posted work on its executor; only the members the app's code names.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SyncExecutor {
    public final Executor executor;
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public SyncExecutor(Executor executor) {
        this.executor = executor;
    }

    public void post(Runnable task) {
        synchronized (pending) {
            pending.add(task);
        }
    }

    /** Runs every task posted so far, in order. */
    public void runPending() {
        while (true) {
            Runnable next;
            synchronized (pending) {
                next = pending.poll();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }
}
