package unnamed;

import android.util.Log;

/**
 * Named logger of the game logic: messages at or above its level go to the Android log under
 * logTag.
 */
public final class SeatPool {

    public final String logTag;
    public final int level;

    public SeatPool(String logTag, int level) {
        this.logTag = logTag;
        this.level = level;
    }

    public boolean isLoggable(int priority) {
        return priority >= level;
    }

    public void log(int priority, String message) {
        if (isLoggable(priority)) {
            Log.println(priority, logTag, message);
        }
    }
}
