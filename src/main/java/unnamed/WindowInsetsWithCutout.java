/*
 * Adds display-cutout support to WindowInsetsImpl21 through the platform WindowInsets cutout calls
 * of API level 28, and compares instances by value.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsWithCutout extends WindowInsetsImpl21 {
    public WindowInsetsWithCutout(WindowInsetsCompat rootWindowInsets2, WindowInsets platformInsets2) {
        super(rootWindowInsets2, platformInsets2);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutoutInsets() {
        // The platform returns new insets with the cutout consumed; they are wrapped without a
        // view, hence the null.
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutoutCompat() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // A display without a cutout yields null rather than an empty DisplayCutoutCompat.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsWithCutout)) {
            return false;
        }
        WindowInsetsWithCutout that = (WindowInsetsWithCutout) o;
        if (!Objects.equals(this.platformInsets, that.platformInsets) || !Objects.equals(this.displayCutoutCompat, that.displayCutoutCompat)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing only platformInsets is consistent with equals, since equal instances always have
        // equal platformInsets.
        return this.platformInsets.hashCode();
    }
}
