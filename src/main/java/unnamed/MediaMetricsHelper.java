/*
 * Creates a media-metrics session id for a player, attaching a playback listener when the platform
 * service exists and logging is enabled.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public abstract class MediaMetricsHelper {
    public static MediaMetricsSession createSession(Context context, PlayerListenerRegistry player, boolean enabled) {
        MediaMetricsManager service = (MediaMetricsManager) context.getSystemService("media_metrics");
        // getSystemService may return null here, and then no listener is made.
        PlaybackListener listener = (service == null) ? null : new PlaybackListener(context, service.createPlaybackSession());

        if (listener == null) {
            GoogleTasks.logWarning("ExoPlayerImpl", "MediaMetricsService unavailable.");
            // Without the service, a session is still returned, carrying LOG_SESSION_ID_NONE.
            return new MediaMetricsSession(LogSessionId.LOG_SESSION_ID_NONE);
        }
        // enabled only controls whether the listener is attached; the real session id is returned
        // either way.
        if (enabled) {
            player.addListener(listener);
        }

        return new MediaMetricsSession(listener.playbackSession.getSessionId());
    }
}
