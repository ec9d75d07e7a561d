package unnamed;

import android.content.Context;

/**
 * The context a toast is shown in (MultiTaskRunnable kind 0 shows its message there).
 */
public final class ToastHost {
    public final Context context;

    public ToastHost(Context context) {
        this.context = context;
    }
}
