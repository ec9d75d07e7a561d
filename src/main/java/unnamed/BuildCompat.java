/*
 * Evaluated once at class load: true when the device runs API 28 (Android P) or later.
 */
package unnamed;

import android.os.Build;

public abstract class BuildCompat {
	public static final boolean isAtLeastP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
}
