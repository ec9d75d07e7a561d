// Stand-in for the profile installer library's delayed profile write (DispatchRunnable6 kind 8);
// no profile is written.
package unnamed;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
