package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/**
 * The notification channel pushes are posted to. From API 26 a notification on a channel that does
 * not exist is dropped, so the channel is created before each post.
 */
public final class NotificationChannels {
    public static final String DEFAULT_CHANNEL_ID = "default_channel";
    public static final String DEFAULT_CHANNEL_NAME = "Notifications";

    private NotificationChannels() {
    }

    /**
     * Creates the default channel unless it exists; does nothing before API 26 or without a manager.
     */
    public static void ensureDefaultChannel(NotificationManager manager) {
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
    }
}
