/*
 * An Executor that forwards each command to a delegate and reports rejection to an ErrorHandler
 * instead of throwing.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final ErrorHandler fallback;

    public FallbackExecutor(Executor delegate, ErrorHandler fallback) {
        this.delegate = delegate;
        this.fallback = fallback;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            this.delegate.execute(command);
        } catch (RejectedExecutionException e) {
            this.fallback.handle(e);
        }
    }
}
