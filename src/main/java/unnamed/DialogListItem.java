package unnamed;

import android.view.Gravity;

/**
 * One row of a list dialog: an icon, the shown text and the value reported when it is chosen.
 */
public final class DialogListItem {

    public final int iconResId;
    public final int gravity;
    public final CharSequence text;
    public final String value;

    public DialogListItem(int iconResId, int gravity, CharSequence text, String value) {
        this.iconResId = iconResId;
        this.gravity = gravity;
        this.text = text;
        this.value = value;
    }

    /** A left-aligned row with an icon. */
    public DialogListItem(String value, int iconResId, CharSequence text) {
        this(iconResId, Gravity.START | Gravity.CENTER_VERTICAL, text, value);
    }

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
