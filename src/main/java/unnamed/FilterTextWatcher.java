/*
 * Hands the field's whole text to the filter after every edit; the before and during callbacks do
 * nothing, so only the settled text is used.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filter;

/**
 * Runs a list filter with the field's text after each edit.
 */
public final class FilterTextWatcher implements TextWatcher {
    public final Filter filter;

    public FilterTextWatcher(Filter filter) {
        this.filter = filter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable passes null on instead of calling toString on it.
        filter.filter(s == null ? null : s.toString());
    }
}
