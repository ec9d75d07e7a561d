// Stand-in for Google Mobile Ads' Open Measurement activation task: only the members the app's kind-switch classes call.
package unnamed;

import android.content.Context;

public class ContextTask {
    public ContextTask(Context context, int kind) {
    }

    /** Open Measurement is never active in this build. */
    public Object call() {
        return Boolean.FALSE;
    }
}
