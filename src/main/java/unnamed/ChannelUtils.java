package unnamed;

import android.app.NotificationChannel;

/**
 * Defaults of the service's notification channels.
 */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    /** The channel's description is its name. */
    public static void applyDefaults(NotificationChannel channel) {
        channel.setDescription(channel.getName() != null ? channel.getName().toString() : null);
    }
}
