/*
 * Wraps an AbstractFutureImpl and forwards listener registration, waiting, done checks and
 * toString to it. The FutureCleanup is held only weakly, so this future does not keep it alive.
 * When cancel succeeds on the delegate and the cleanup is still reachable, its tag and completer
 * are cleared and its own future is given a null result.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancelFuture implements ConversionResult {
    public final WeakReference owner;
    public final AbstractFutureImpl delegate;

    public WeakCancelFuture(FutureCleanup cleanup) {
        delegate = new AbstractFutureImpl(this);
        this.owner = new WeakReference(cleanup);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        FutureCleanup cleanup = (FutureCleanup)owner.get();
        boolean result = delegate.cancel(mayInterruptIfRunning);
        // When cancel returns false, or the cleanup has been collected, only the delegate is
        // affected and the cleanup stays as it was.
        if (result && cleanup != null) {
            cleanup.tag = null;
            cleanup.completer = null;
            cleanup.future.setResult(null);
        }

        return result;
    }

    @Override
    public final Object get() throws InterruptedException {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancelled means the delegate's stored value is a CancellationCause.
        return delegate.value instanceof CancellationCause;
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }

    @Override
    public final Object get(long l, TimeUnit timeUnit)
        throws InterruptedException,
        TimeoutException
    {
        return this.delegate.get(l, timeUnit);
    }
}
