/*
 * Filters inserted text through the shared EmojiCompat instance according to its load state. After
 * a successful load, only the changed slice of source is processed. While loading, or in state 3,
 * a callback is registered and the text passes unchanged, as it also does in edit mode and in any
 * other state.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    // Callback registered with EmojiCompat while it has not finished loading
    public WeakFilterRunner filterRef;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source,
                               int start,
                               int end,
                               Spanned dest,
                               int dstart,
                               int dend) {
        // Text is left unchanged in edit mode.
        if (textView.isInEditMode()) {
            return source;
        }

        switch (EmojiCompat.getInstance().getLoadState()) {
            case 1: // succeeded
                // Do not filter if nothing has changed.
                if (dstart == 0 && dend == 0 && dest.length() == 0 && source == textView.getText()) {
                    return source;
                }
                if (source != null) {
                    // Process only the changed range.
                    if (start != 0 || end != source.length()) {
                        // For example, start 2 and end 5 on "abcdef" processes only "cde".
                        source = source.subSequence(start, end);
                    }
                    return EmojiCompat.getInstance().process(source, 0, source.length());
                }

                break;
            case 3: // default
            case 0: // loading
                final EmojiCompat emojiCompat = EmojiCompat.getInstance();
                // The callback is created once and kept in filterRef, so repeated filter calls
                // register the same object rather than a new one each time.
                if (filterRef == null) {
                    filterRef = new WeakFilterRunner(textView, this);
                }

                emojiCompat.registerInitCallback(filterRef);
        }
        return source;
    }

}
