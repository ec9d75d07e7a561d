/*
 * Adapts either a plain Executor (mode 0) or an ExecutorService (mode 1) to the ExecutorService
 * interface. Submission is inherited from AbstractExecutorService, which builds each future
 * through the overridden newTaskFor and hands it to execute. Every submitted task therefore
 * becomes a TaskFuture run by the delegate. Lifecycle calls pass through in mode 1; in mode 0 the
 * status queries report false and the shutdown and wait calls throw.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class ExecutorServiceWrapper extends AbstractExecutorService implements FutureExecutorService {
    /**
     * 0 for a plain Executor, 1 for an ExecutorService; fixed by whichever constructor is used.
     */
    public final int mode;
    public final Executor delegate;

    public ExecutorServiceWrapper(Executor delegate) {
        this.mode = 0;
        this.delegate = delegate;
    }

    public ExecutorServiceWrapper(ExecutorService delegate) {
        this.mode = 1;
        // Rejects a null service at construction with a NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                this.delegate.execute(command);
                return;
            default:
                ((ExecutorService) this.delegate).execute(command);
                return;
        }
    }

    @Override
    public final boolean isShutdown() {
        switch (this.mode) {
            // A plain Executor has no lifecycle, so mode 0 always reports running.
            case 0:
                return false;
            default:
                return ((ExecutorService) this.delegate).isShutdown();
        }
    }

    @Override
    public final boolean isTerminated() {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return ((ExecutorService) this.delegate).isTerminated();
        }
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        // Wrapping the callable here is what makes the inherited submit methods return TaskFuture
        // instances.
        return new TaskFuture(callable);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // Executors.callable adapts the runnable so the future yields the given result once it has
        // run.
        return new TaskFuture(Executors.callable(runnable, obj));
    }

    @Override
    public final void shutdown() {
        switch (this.mode) {
            case 0:
                // shutdown, shutdownNow and awaitTermination all throw
                // UnsupportedOperationException in mode 0.
                throw new UnsupportedOperationException();
            default:
                ((ExecutorService) this.delegate).shutdown();
                return;
        }
    }

    @Override
    public final List shutdownNow() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return ((ExecutorService) this.delegate).shutdownNow();
        }
    }

    public final ConversionResult submitCallable(Callable callable) {
        // The cast holds only while newTaskFor returns TaskFuture objects that are
        // ConversionResult instances.
        return (ConversionResult) super.submit(callable);
    }

    @Override
    public final Future submit(Callable callable) {
        return (ConversionResult) super.submit(callable);
    }

    public final ConversionResult submitRunnable(Runnable runnable) {
        return (ConversionResult) super.submit(runnable);
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (ConversionResult) super.submit(runnable);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return (ConversionResult) super.submit(runnable, obj);
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                return super.toString() + "[" + ((ExecutorService) this.delegate) + "]";
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return ((ExecutorService) this.delegate).awaitTermination(timeout, unit);
        }
    }
}
