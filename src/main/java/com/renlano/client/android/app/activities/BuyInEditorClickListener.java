package com.renlano.client.android.app.activities;

import android.view.View;
import android.widget.EditText;

/**
 * A tap on the buy-in amount selects the whole number, so typing replaces it.
 */
public final class BuyInEditorClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        if (view instanceof EditText) {
            ((EditText) view).selectAll();
        }
    }
}
