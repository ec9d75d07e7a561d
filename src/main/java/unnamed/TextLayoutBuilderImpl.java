/*
 * Supplies StaticLayout settings from a TextView: its horizontal scroll flag, and its text
 * direction heuristic applied through StaticLayoutCompat.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextLayoutBuilderImpl extends TextLayoutBuilderBase {
    @Override
    public boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }

    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        StaticLayoutCompat.setTextDirection(builder, textView.getTextDirectionHeuristic());
    }
}
