package unnamed;

import android.util.Log;

/**
 * The log level the app's classes check before they write a log line.
 */
public final class Logging {
    /** Lines below this {@link Log} priority are not written. */
    public static int level = Log.INFO;

    private Logging() {
    }
}
