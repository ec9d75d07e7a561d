// Stand-in for the ListenableFuture a WorkManager worker returns: only the members the app's code names.
package unnamed;

import java.util.concurrent.Executor;

public interface WorkFuture {
    void addListener(Runnable listener, Executor executor);
}
