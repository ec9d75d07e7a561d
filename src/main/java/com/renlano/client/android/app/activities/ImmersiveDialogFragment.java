/*
 * Gives its subclasses dismiss handlers that can be wired as click callbacks.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import unnamed.ImmersiveDialog;

/**
 * DialogFragment whose dialog is an {@link ImmersiveDialog}.
 */
public class ImmersiveDialogFragment extends DialogFragment {

    public void onClick(View v) {
        dismiss();
    }

    /**
     * dismissAllowingStateLoss still works after the activity has saved its state, where plain
     * dismiss would throw.
     */
    public void onClick(DialogInterface dialog, int id) {
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ImmersiveDialog(getActivity(), getTheme());
    }

    public void closeDialog() {
        dismiss();
    }
}
