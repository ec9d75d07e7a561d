/*
 * Creates partial wake locks with a prefixed tag and records each in a weak map that drops a lock
 * once it is unreachable.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

public abstract class WakeLockHelper {
	public static final String TAG = Logger2.i("WakeLocks");
	public static final WeakHashMap wakeLockTags = new WeakHashMap();

	public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
		PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
		String str = "WorkManager: ".concat(tag);
		// The lock is created but not acquired; callers must acquire and release it.
		PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, str);
		WeakHashMap weakHashMap = wakeLockTags;
		synchronized (weakHashMap) {
			weakHashMap.put(wakeLock, str);
		}
		return wakeLock;
	}
}
