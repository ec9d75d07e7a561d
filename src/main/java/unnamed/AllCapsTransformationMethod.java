/*
 * Upper-cases text for display after the single-line transformation has turned line breaks into
 * spaces, returning a plain String in the chosen locale.
 */
package unnamed;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod extends SingleLineTransformationMethod {
    /**
     * Must be set before text is transformed; toUpperCase with a null locale throws a
     * NullPointerException.
     */
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        CharSequence charSequence = super.getTransformation(source, view);
        return charSequence != null ? charSequence.toString().toUpperCase(this.locale) : null;
    }
}
