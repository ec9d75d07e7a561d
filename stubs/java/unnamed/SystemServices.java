// Stand-in for the Firebase Messaging helper that looks up system services (used by the
// notification-delegate branch of ActionRunnable).
package unnamed;

import android.content.Context;

public final class SystemServices {

    private SystemServices() {
    }

    public static Object getNotificationManager(Context context) {
        return context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
