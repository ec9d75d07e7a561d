// Stand-in for the profile installer library's async handler factory (DispatchRunnable6 kind 8).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
