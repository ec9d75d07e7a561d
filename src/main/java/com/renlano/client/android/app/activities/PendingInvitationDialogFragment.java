package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;

import unnamed.AlertDialogBuilder;
import unnamed.JoinTableTask;
import unnamed.PendingDialogListener;
import unnamed.PlayerInfo;

/**
 * An invitation to a table, queued for PendingDialogActivity when another player invites this
 * one. Its arguments are the table ("tableInfo"), the inviter's id ("inviterUserIdKey") and nick
 * ("inviterNick"). Accepting joins the table; the game module words the invitation.
 */
public class PendingInvitationDialogFragment extends AppServiceDialogFragment
        implements PendingDialogListener, DialogInterface.OnClickListener {

    /** The table the player is invited to. */
    public ITableInfo invitation;
    public long inviterUserId;
    /** The nick of the inviting player. */
    public String subjectNick;
    public PendingDialogActivity pendingActivity;
    public JoinTableTask joinTask;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        pendingActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            invitation = (ITableInfo) args.getParcelable("tableInfo");
            inviterUserId = args.getLong("inviterUserIdKey");
            subjectNick = args.getString("inviterNick");
        }
    }

    /** The text of the invitation; the game module adds the game and its stakes. */
    public String getInvitationText() {
        return getString(R.string.notification_text_invitation_to_table)
                + (subjectNick != null ? ": " + subjectNick : "");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(subjectNick != null ? subjectNick : getString(R.string.notification_text_invitation_to_table));
        builder.message = getInvitationText();
        builder.setPositiveButton(R.string.btn_yes, this);
        builder.setNegativeButton(R.string.btn_no, null);
        return builder.create();
    }

    /** Yes: joins the table of the invitation. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE || invitation == null || appService == null) {
            return;
        }
        long tableId = ((PlayerInfo) invitation.message).tableId;
        try {
            joinTask = JoinTableTask.execute(joinTask, tableId, getActivity(), appService.getGameService(), null, false);
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
