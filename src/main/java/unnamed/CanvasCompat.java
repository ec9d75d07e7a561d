package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Build;

/**
 * Calls that differ between Android versions: clipping a canvas outside a path, and the
 * notification channels the service posts to ("default_channel" with sound, lights and vibration,
 * "silent_channel" for the ongoing status).
 */
public final class CanvasCompat {
    public static final String DEFAULT_CHANNEL_ID = "default_channel";
    public static final String SILENT_CHANNEL_ID = "silent_channel";

    private CanvasCompat() {
    }

    /** Clips away the inside of the path. */
    public static boolean clipOutPath(Canvas canvas, Path path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return canvas.clipOutPath(path);
        }
        return canvas.clipPath(path, Region.Op.DIFFERENCE);
    }

    public static NotificationChannel getDefaultChannel(NotificationManager manager) {
        return manager.getNotificationChannel(DEFAULT_CHANNEL_ID);
    }

    public static NotificationChannel getSilentChannel(NotificationManager manager) {
        return manager.getNotificationChannel(SILENT_CHANNEL_ID);
    }

    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel(DEFAULT_CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createSilentChannel() {
        return new NotificationChannel(SILENT_CHANNEL_ID, "Status", NotificationManager.IMPORTANCE_LOW);
    }

    /** Settings shared by both channels: shown on the lock screen, no badge. */
    public static void configureChannel(NotificationChannel channel) {
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
