// Stand-in for the Guava copy's SequentialExecutor: the queue and worker state its worker (TaskRunner3 kind 29) drains.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class SequentialTaskExecutor implements Executor {
    public static final Logger log = Logger.getLogger(SequentialTaskExecutor.class.getName());

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor executor;
    /** 1 idle, 2 queuing, 3 queued, 4 running. */
    public int workerState = 1;
    public long workerRunCount;
    private final TaskRunner3 worker = new TaskRunner3(this);

    public SequentialTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (workerState == 4 || workerState == 3) {
                return;
            }
            workerState = 3;
        }
        executor.execute(worker);
    }
}
