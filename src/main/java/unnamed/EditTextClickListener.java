/*
 * Enables a button only while every watched text field holds non-blank text, checking again after
 * each edit to any of the fields.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * Keeps an action button enabled only while every given field holds some text (kind 0); it
 * watches the fields from construction on.
 */
public final class EditTextClickListener implements TextWatcher {
    public final Activity activity;
    public final View button;
    public final TextView[] fields;
    public final int kind;

    public EditTextClickListener(Activity activity, View button, TextView[] fields, int kind) {
        this.activity = activity;
        this.button = button;
        this.fields = fields;
        this.kind = kind;
        // Registering on each field and then calling update sets the button state right away,
        // before any typing.
        for (TextView field : fields) {
            field.addTextChangedListener(this);
        }
        update();
    }

    public final void update() {
        boolean filled = true;
        for (TextView field : fields) {
            // trim makes whitespace-only text count as empty. With no fields at all the loop never
            // runs and the button stays enabled, and a null button is skipped.
            if (field.getText().toString().trim().length() == 0) {
                filled = false;
                break;
            }
        }
        if (button != null) {
            button.setEnabled(filled);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only the after-change callback checks again, so the check sees the text with the edit
     * already applied.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        update();
    }
}
