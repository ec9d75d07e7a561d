package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Whether push messages are shown: mode 2 when the player accepts push messages from everyone and
 * the app may post notifications, mode 3 otherwise, 0 before the first check. While suspended the
 * mode is only remembered.
 */
public final class PushNotificationsConfig {
    public static final String PREF_PUSH_ENABLED = "push_notifications_enabled";

    public static int mode;
    public static boolean suspended;

    private PushNotificationsConfig() {
    }

    /**
     * Stores whether push messages are to be shown, for the push handler to read.
     */
    public static void applyMode(Context context, UserProfileServiceStub service, boolean enabled) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean(PREF_PUSH_ENABLED, enabled).apply();
    }

    /** True unless push messages were turned off; true before the first check. */
    public static boolean isEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_PUSH_ENABLED, true);
    }
}
