// Stand-in for the ads SDK's settable future: only the members the app's kind-switch classes call.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractModel implements ConversionResult {
    public final Listeners listeners = new Listeners();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable error;

    /** The listeners run once the future completes. */
    public final class Listeners {
        private final ArrayList<Object[]> pending = new ArrayList<Object[]>();

        public void add(Runnable listener, Executor executor) {
            synchronized (AbstractModel.this) {
                if (!done) {
                    pending.add(new Object[] {listener, executor});
                    return;
                }
            }
            executor.execute(listener);
        }

        void runAll() {
            ArrayList<Object[]> copy;
            synchronized (AbstractModel.this) {
                copy = new ArrayList<Object[]>(pending);
                pending.clear();
            }
            // An exception from an executor here stops the remaining listeners and reaches the
            // completing caller; the SDK's future logs it and goes on.
            for (Object[] entry : copy) {
                ((Executor) entry[1]).execute((Runnable) entry[0]);
            }
        }
    }

    public boolean setResult(Object value) {
        return complete(value, null, false);
    }

    /**
     * A null error completes the future here, so get returns null; the SDK's future throws
     * NullPointerException instead.
     */
    public boolean setException(Throwable error) {
        return complete(null, error, false);
    }

    private boolean complete(Object value, Throwable error, boolean cancel) {
        synchronized (this) {
            if (done) {
                return false;
            }
            this.value = value;
            this.error = error;
            this.cancelled = cancel;
            done = true;
            notifyAll();
        }
        listeners.runAll();
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        listeners.add(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, null, true);
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return report();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return report();
    }

    private Object report() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
