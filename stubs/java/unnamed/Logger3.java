// Stand-in for the ads SDK's logger: only the members the app's kind-switch classes call.
package unnamed;

import android.util.Log;

public final class Logger3 {
    private Logger3() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
