/*
 * Mutable holder of public fields with no behavior; the constructor leaves every field null.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class TextEntry {

    public MoneyOperationRecordEntry icon;

    public String url;

    public String label;

    public String key;

    public SpannableStringBuilder text;

    public TextEntry() {
    }
}
