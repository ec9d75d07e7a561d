/*
 * Holds one shared LookupMap and two static routines that work on it under the CacheUtils class
 * lock. checkThreadPolicy relaxes StrictMode disk-read checks for the calling thread and restores
 * the earlier policy on the way out. clearCache clears the map only when it holds no values.
 */
package unnamed;

import android.os.Build;
import android.os.StrictMode;
import android.os.UserManager;

import java.util.Iterator;

public abstract class CacheUtils {

    public static final LookupMap CACHE = new LookupMap(0, 0);

    public static void checkThreadPolicy() {
        UserManager userManager = UserManagerHolder.userManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            throw null;
        }

        // The same class monitor that clearCache takes, so the two routines never run over CACHE
        // at once.
        synchronized (CacheUtils.class) {
            if (CACHE.getOrDefault(null, null) != null) {
                throw new ClassCastException();
            }

            // allowThreadDiskReads returns the policy that was in force before relaxing it, and
            // the finally block puts that policy back even though the block exits by exception.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                // every path ends in an exception here
                throw null;
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
        }
    }

    public static synchronized void clearCache() {
        LookupMap cache = CACHE;
        Iterator iterator = cache.values().iterator();
        // Clearing happens only on this branch, where the map yields no values.
        if (!iterator.hasNext()) {
            cache.clear();
            return;
        }
        if (iterator.next() == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
