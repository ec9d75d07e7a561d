package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Tags of push notifications. Every push gets the next number, so a new push is shown next to the
 * ones already in the shade instead of replacing them. The counter survives restarts.
 */
public final class NotificationTags {
    public static final String PREFS = "gcm_shared_prefs";
    public static final String KEY = "notificationTag";

    private NotificationTags() {
    }

    public static synchronized int getTag(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int tag = prefs.getInt(KEY, 0) + 1;
        prefs.edit().putInt(KEY, tag).apply();
        return tag;
    }
}
