package unnamed;

import android.os.Build;

public abstract class PlatformFlags {
	public static final int DEFAULT_FLAGS;

	// 33554432 on Android S and later, including S-and-later preview codenames on API 30; otherwise 0
	static {
		int i = Build.VERSION.SDK_INT;
		if (i < 31) {
			if (i < 30) {
				DEFAULT_FLAGS = 0;
			} else {
				String str = Build.VERSION.CODENAME;
				// Only a single-letter codename from S to Z counts. "REL" or any longer name gives
				// 0.
				if (str.length() != 1 || str.charAt(0) < 'S' || str.charAt(0) > 'Z') {
					DEFAULT_FLAGS = 0;
				} else {
					DEFAULT_FLAGS = 33554432;
				}
			}
		} else {
			DEFAULT_FLAGS = 33554432;
		}
	}
}
