// Stand-in for the AndroidX serial executor (runs the tasks handed to it one after another on a
// backing executor): only the members the app's kind-switch classes call.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class NestedRunnable implements Executor {

    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public NestedRunnable(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.offer(new MultiTaskRunnable(5, this, command));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
