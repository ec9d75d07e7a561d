/*
 * Reports whether text is already precomputed, accepting both the platform PrecomputedText and
 * PrecomputedTextWrapper.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends MoveResult {
    @Override
    public final boolean isPrecomputed(CharSequence charSequence) {
        return ((charSequence instanceof PrecomputedText) || (charSequence instanceof PrecomputedTextWrapper));
    }
}
