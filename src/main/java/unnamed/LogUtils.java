package unnamed;

import android.util.Log;

/**
 * Logging helpers.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /**
     * Logs a warning made of the message and the number it is about (an id, a page, a round),
     * under the given tag.
     */
    public static void logWarning(long value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
