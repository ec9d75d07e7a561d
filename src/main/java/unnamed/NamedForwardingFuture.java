/*
 * Delegates every future operation to the wrapped ConversionResult. It also holds a value and a
 * description, and only toString differs from the delegate: it shows the description and this
 * wrapper's identity hash, for example "load@1234". Cancelling or waiting on this object therefore
 * acts on the delegate.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that decorates another future with a name, and forwards all invocations to the decorated one.
 * 
 */
public final class NamedForwardingFuture implements ConversionResult {
    public final Object value;
    public final String description;
    public final ConversionResult delegate;

    public NamedForwardingFuture(Object value, String description, ConversionResult delegate) {
        this.value = value;
        this.description = description;
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final String toString() {
        // The identity hash belongs to this wrapper, not the delegate, so two wrappers of one
        // future print differently.
        return description + "@" + System.identityHashCode(this);
    }
}
