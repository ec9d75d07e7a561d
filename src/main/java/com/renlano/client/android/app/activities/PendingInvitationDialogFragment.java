package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.JoinTableTask;
import unnamed.PendingDialogListener;
import unnamed.PlayerInfo;

/**
 * An invitation to a table, queued for PendingDialogActivity when another player invites this
 * one. Its arguments are the table ("tableInfo"), the inviter's id ("inviterUserIdKey") and nick
 * ("inviterNick"). Accepting joins the table, declining tells the server (confirmInvitation with
 * the table as the invitation's kind); the game module words the invitation.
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
        builder.setNegativeButton(R.string.btn_no, this);
        return builder.create();
    }

    /** Yes: joins the table of the invitation. No: declines it. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (invitation == null || appService == null) {
            return;
        }
        long tableId = ((PlayerInfo) invitation.message).tableId;
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            final AppService2 service = appService;
            final int kind = (int) tableId;
            getBaseApplication().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        service.getGameService().confirmInvitation(kind, false, null);
                    } catch (RemoteException e) {
                        // the service is gone, and the invitation with it
                    }
                }
            });
            return;
        }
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
