/*
 * Holds one android.media.metrics LogSessionId in a final field.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {

    public static final int FLAG_NONE = 0;

    public final LogSessionId logSessionId;

    public LogSessionHolder(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
