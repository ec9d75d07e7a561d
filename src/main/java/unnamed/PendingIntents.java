package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * PendingIntents that work on every API level: from API 23 they are made immutable, which API 31
 * requires of every PendingIntent that does not ask to be mutable.
 */
public final class PendingIntents {

    private PendingIntents() {
    }

    public static PendingIntent getActivity(Context context, Intent intent, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, 0, intent, flags);
    }
}
