package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs, one after another on its own thread, the job its factory makes for each value handed to
 * {@link #execute} (the location requests of the geo career panel, for example).
 */
public final class RunnableFactoryExecutor {
    public final RunnableFactory factory;
    public final ExecutorService executor;

    public RunnableFactoryExecutor(String name, RunnableFactory factory) {
        this.factory = factory;
        this.executor = ExecutorFactory.newExecutor(name);
    }

    /** Queues the job for the value; false when the executor was shut down. */
    public boolean execute(Object value) {
        try {
            executor.execute(factory.createRunnable(value));
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }

    public void shutdown() {
        executor.shutdown();
    }
}
