/*
 * The mode is fixed by the constructor that is used. In mode 0 the constructor sets the view's
 * enabled state from the fields and then registers itself on each of them, and afterTextChanged
 * repeats the same scan on every edit. In mode 1 afterTextChanged stores the edited text and
 * passes it to the filter. beforeTextChanged and onTextChanged only read the mode and do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

/**
 * Enables a view only while all watched fields are non-empty (mode 0),
 * or forwards the text to a filter (mode 1).
 */
public class EnabledStateTextWatcher implements TextWatcher {

    /**
     * A View in mode 0 and a Filter in mode 1, and each use casts it back to that type.
     */
    public final Object target;

    /**
     * Holds the watched TextView array in mode 0. In mode 1 it holds the latest Editable and stays
     * unset until the first edit.
     */
    public Object data;

    public final int mode;

    public EnabledStateTextWatcher(View target, TextView[] data) {
        this.mode = 0;
        this.target = target;
        this.data = data;

        // The scan stops at the first empty field. With an empty array the loop ends at once and
        // the view is enabled.
        int length = data.length;
        int i = 0;
        boolean shouldEnable;
        while (true) {
            if (i >= length) {
                shouldEnable = true;
                break;
            }
            if (isFieldEmpty(data[i])) {
                shouldEnable = false;
                break;
            }
            i++;
        }
        ((View) this.target).setEnabled(shouldEnable);

        // Registration comes after the initial setEnabled, so the listener only reacts to later
        // edits.
        for (int j = 0; j < length; j++) {
            data[j].addTextChangedListener(this);
        }
    }

    public EnabledStateTextWatcher(Filter target) {
        this.mode = 1;
        this.target = target;
    }

    private final void skipFieldsBefore(int i, int i2, int i3, CharSequence charSequence) {}

    private final void skipFilterBefore(int i, int i2, int i3, CharSequence charSequence) {}

    private final void skipFieldsChanged(int i, int i2, int i3, CharSequence charSequence) {}

    private final void skipFilterChanged(int i, int i2, int i3, CharSequence charSequence) {}

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int mode = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int mode = this.mode;
    }

    public boolean isFieldEmpty(TextView textField) {
        Editable text = textField.getEditableText();
        return StringUtils.isEmpty(text);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;

        // Any mode other than 0 takes the filter path.
        if (mode != 0) {
            Filter filter = (Filter) this.target;
            this.data = editable;
            filter.filter(editable);
            return;
        }

        TextView[] textViewArr = (TextView[]) this.data;
        int length = textViewArr.length;
        int i = 0;
        // For fields holding "a" and "" the scan passes index 0, meets the empty field at index 1
        // and disables the view. Only a full pass with no empty field enables it.
        do {
            if (i >= length) {
                ((View) this.target).setEnabled(true);
                return;
            } else if (!isFieldEmpty(textViewArr[i])) {
                i++;
            } else {
                ((View) this.target).setEnabled(false);
                return;
            }
        } while (true);
    }
}
