/*
 * Builds an alert from the "title" and "message" arguments, using a fixed title string when no
 * title is given. The dismissal is passed to the activity set through setPendingActivity.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.PendingDialogListener;

/**
 * Congratulates the user on a new VIP card. The title and the text come from the arguments
 * ("title", "message") that the notification queue put there; OK dismisses.
 */
public class VipCardReceivedCongratulationsDialogFragment extends AppServiceDialogFragment implements
        PendingDialogListener {

    public PendingDialogActivity pendingActivity;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        CharSequence title = args != null ? args.getCharSequence("title") : null;
        CharSequence message = args != null ? args.getCharSequence("message") : null;
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        // A missing "title" argument or missing arguments select the fixed title; a missing
        // message is passed on as null.
        if (title != null) {
            builder.setTitle(title);
        } else {
            builder.setTitle(R.string.vip_card_received_congratulations_dialog_title);
        }
        builder.message = message;
        builder.messageGravity = Gravity.CENTER;
        // A null listener means OK only dismisses.
        builder.setPositiveButton(R.string.btn_ok, null);
        Dialog dialog = builder.create();
        // Only outside taps are blocked; back can still cancel, and that also reaches onDismiss.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // When no pending activity was set, the dismissal is not reported anywhere.
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }
}
