/*
 * Applies the amount typed into the buy-in editor when the keyboard reports a key press or the
 * Done action, then hides the soft keyboard.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BuyInActivity.PendingBuyInDialogFragment;

public final class BuyInEditorActionListener implements TextView.OnEditorActionListener {

    public final PendingBuyInDialogFragment dialog;

    public BuyInEditorActionListener(PendingBuyInDialogFragment dialog) {
        this.dialog = dialog;
    }

    public void applyValue(Context context) {
        final PendingBuyInDialogFragment fr = dialog;
        // A fixed amount ignores typed input, but the keyboard is still hidden below.
        if (!fr.amountFixed) {
            long value = fr.buyInAmount;
            try {
                // Unparsable text such as "" or "12a" leaves value at the current buyInAmount, so
                // setAmount re-applies the existing amount instead of failing.
                value = Long.valueOf(fr.amountEditor.getText().toString());
            } catch (NumberFormatException e) {}
            fr.setAmount(false, value);
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(fr.amountEditor.getWindowToken(), 0);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any key event that arrives as ACTION_DOWN applies the value and is consumed by returning
        // true.
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            applyValue(v.getContext());
            return true;
        }

        // Next is consumed without applying anything, so its default focus move is skipped; Done
        // applies the value.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            return true;
        } else if (actionId == EditorInfo.IME_ACTION_DONE) {
            applyValue(v.getContext());
            return true;
        }
        return false;
    }
}
