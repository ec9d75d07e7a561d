/*
 * Static helper that sets a TextView's line height in the given unit by delegating to
 * TextView.setLineHeight.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewUtils {

    public static void setTextLineHeight(TextView view, int unit, float lineHeight) {
        view.setLineHeight(unit, lineHeight);
    }
}
