/*
 * Shows a modal alert built from the "subject" and "message" arguments, with an OK button and no
 * dismissal by touching outside. When it is dismissed it tells the pending-dialog activity set
 * through setPendingActivity.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.PendingDialogListener;

public class HeadlineMessageDialogFragment extends ImmersiveDialogFragment
        implements PendingDialogListener {

    public PendingDialogActivity dismissListener;

    public String subject;
    public String message;

    @Override
    public final void setPendingActivity(PendingDialogActivity dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The arguments must be set before this runs, since getArguments is read directly; a
        // missing key gives a null title or message.
        Bundle args = getArguments();
        subject = args.getString("subject");
        message = args.getString("message");

        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.title = subject;
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.message = message;
        builder.setPositiveButton(R.string.btn_ok, null);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * dismissListener is only set by setPendingActivity; when it was never set, dismissal notifies
     * nobody.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogInterface.OnDismissListener listener = dismissListener;
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }
}
