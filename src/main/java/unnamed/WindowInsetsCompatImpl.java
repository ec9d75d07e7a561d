/*
 * Wraps platform window insets: inset delegates to WindowInsets.inset and wraps the result through
 * WindowInsetsCompat.h, while setDisplayCutout here ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends WindowInsetsWithCutout {
	public WindowInsetsCompatImpl(WindowInsetsCompat insetsCompat, WindowInsets windowInsets) {
		super(insetsCompat, windowInsets);
	}

	@Override
	public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
		return WindowInsetsCompat.h(this.platformInsets.inset(left, top, right, bottom), null);
	}

	@Override
	public void setDisplayCutout(DisplayCutoutCompat displayCutoutCompat) {
	}
}
