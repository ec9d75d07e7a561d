/*
 * Turns seek-bar movement into a buy-in amount, reading progress as an offset from the fragment's
 * lower limit.
 */
package com.renlano.client.android.app.activities;

import android.widget.SeekBar;

import com.renlano.client.android.app.activities.BuyInActivity.PendingBuyInDialogFragment;

public final class BuyInSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final PendingBuyInDialogFragment dialog;

    public BuyInSeekBarListener(PendingBuyInDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        final PendingBuyInDialogFragment fr = dialog;
        // Only user drags change the amount, so progress set from code does not feed back into
        // setAmount; for example, lower 100 with progress 250 gives 350.
        if (fromUser && !fr.amountFixed) {
            fr.setAmount(false, fr.lowerLimit + progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
