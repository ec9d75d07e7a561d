/*
 * Shuts down an ExecutorService on close. New tasks are refused, and running ones get up to two
 * units of the configured TimeUnit to finish before shutdownNow interrupts whatever remains.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorCloseable extends CloseableResource {
    public final ExecutorService executor;
    public final TimeUnit unit;

    public ExecutorCloseable(String str, ExecutorService executorService, TimeUnit timeUnit) {
        this.executor = executorService;
        this.unit = timeUnit;
    }

    @Override // unnamed.CloseableResource
    public final void close() {
        TimeUnit timeUnit = this.unit;
        ExecutorService executorService = this.executor;
        try {
            executorService.shutdown();
            if (!executorService.awaitTermination(2L, timeUnit)) {
                executorService.shutdownNow();
            }
        } catch (InterruptedException e) {
            Locale locale = Locale.US;
            executorService.shutdownNow();
        }
    }
}
