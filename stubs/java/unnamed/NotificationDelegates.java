// Stand-in for the Firebase Messaging helper that hands notification posting to Google Play
// services (used by the notification-delegate branch of ActionRunnable).
package unnamed;

import android.app.NotificationManager;
import android.os.Build;

public final class NotificationDelegates {

    private NotificationDelegates() {
    }

    public static void setGmsDelegate(NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= 29) {
            manager.setNotificationDelegate("com.google.android.gms");
        }
    }

    public static void clearDelegate(NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= 29) {
            manager.setNotificationDelegate(null);
        }
    }
}
