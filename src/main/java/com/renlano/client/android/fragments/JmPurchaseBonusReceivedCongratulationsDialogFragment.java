/*
 * Congratulates the user on a received purchase bonus in a non-cancelable dialog. Its message
 * combines the received amount and the tournament name from the "jmptbInfo" argument. The positive
 * button starts a tournament search by that name, shown in a progress dialog, and the negative
 * button dismisses this dialog. On dismissal, the pending-dialog activity is notified after the
 * base handling when it has been set.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogFragment;
import unnamed.JmPurchaseBonusInfoMessage;
import unnamed.MultiCallback;
import unnamed.PendingDialogListener;
import unnamed.TournamentSearchTask;

public class JmPurchaseBonusReceivedCongratulationsDialogFragment extends AppServiceDialogFragment implements
        PendingDialogListener, DialogInterface.OnClickListener
{
    public PendingDialogActivity activity;

    public IJmPurchaseTournamentBonusInfo bonusInfo;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Read once here. onCreateDialog and onClick both use it without a null check, so the
        // argument is required.
        bonusInfo = getArguments().getParcelable("jmptbInfo");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        JmPurchaseBonusInfoMessage bonusInfoMessage = (JmPurchaseBonusInfoMessage) bonusInfo.message;
        // The received amount is passed into the format string as it is, without formatNumber.
        String message = getString(R.string.jm_purchase_bonus_received_congratulations_dialog_msg,
                bonusInfoMessage.receivedAmount, bonusInfoMessage.tournamentName);
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.jm_purchase_bonus_received_congratulations_dialog_title);
        builder.message = message;
        // The message is centred, and the builder is not cancelable; outside touches are also
        // turned off below.
        builder.messageGravity = Gravity.CENTER;
        builder.cancelable = false;
        // Both buttons share this fragment as their listener, and onClick tells them apart by the
        // which value.
        builder.setPositiveButton(R.string.jm_purchase_bonus_received_congratulations_dialog_btn_open_tournament, this);
        builder.setNegativeButton(R.string.btn_ok, this);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The positive button starts the search. Any other value, including the negative OK
        // button, dismisses the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // getGameKinds() must hold at least one entry, because index 0 is read directly.
            AlertDialogFragment af = new AlertDialogFragment(getFragmentManager(),
                    new TournamentSearchTask(getActivity(), appService,
                            ((JmPurchaseBonusInfoMessage) bonusInfo.message).tournamentName,
                            getBaseApplication().getGameKind(), getBaseApplication().getGameKinds()[0]),
                    getString(R.string.search_tournament_by_name_progress));
            // The search progress dialog is marked as cancelable.
            af.cancelable = Boolean.TRUE;
            af.listener = new MultiCallback(this, 20);
            af.show();
        } else {
            dismiss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        // The base dismissal runs first, and then the pending activity is notified.
        super.onDismiss(dialog);
        if (activity != null) {
            activity.onDismiss(dialog);
        }
    }
}
