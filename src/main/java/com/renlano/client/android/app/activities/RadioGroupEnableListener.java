/*
 * Check-change listener that enables the pending dialog's positive button only while a radio
 * button is checked. A checkedId of -1 means the group has none checked.
 */
package com.renlano.client.android.app.activities;

import android.widget.RadioGroup;

public final class RadioGroupEnableListener implements RadioGroup.OnCheckedChangeListener {
    public final PendingDialogOnShowListener holder;

    public RadioGroupEnableListener(PendingDialogOnShowListener holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        holder.fragment.positiveButton.setEnabled(checkedId != -1);
    }
}
