// Stand-in for the emoji library's load callback wrapper: passes failure on and shuts the executor down.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public class FontResultCallback {
    public final ClipProvider callback;
    public final ThreadPoolExecutor executor;

    public FontResultCallback(ClipProvider callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
