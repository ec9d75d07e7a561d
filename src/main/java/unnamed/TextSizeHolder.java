/*
 * Keeps the AppCompatTextView given to the base holder in its own field and routes setTextSize's
 * unit and size through AppCompatTextView.m.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextSizeHolder extends BaseTextHolder {
    public final AppCompatTextView textView;

    public TextSizeHolder(final AppCompatTextView textView) {
        super(textView);
        this.textView = textView;
    }

    @Override
    public void setTextSize(int unit, float size) {
        AppCompatTextView.m(textView, unit, size);
    }

}
