/*
 * Wraps a LogSessionHolder for a media log session on SDK 31 and up; below 31 the no-arg
 * constructor leaves session null.
 */
package unnamed;

import android.media.metrics.LogSessionId;

/** Data associated with a media metrics collection session. */
public final class MediaMetricsSession {

    static {
        // Class loading either builds a throwaway instance below SDK 31 or reads
        // LogSessionHolder's static field, which loads that class.
        if (AndroidVersion.sdkInt < 31) {
            new MediaMetricsSession();
        } else {
            int marker = LogSessionHolder.initMarker;
        }
    }
    public final LogSessionHolder session;

    public MediaMetricsSession(LogSessionId logSessionId) {
        session = new LogSessionHolder(logSessionId);
    }

    public MediaMetricsSession() {
        NetworkUtils.checkState(AndroidVersion.sdkInt < 31);
        session = null;
    }
}
