/*
 * Builds a single-button alert titled with the declining player's nick from the fragment
 * arguments, and when it is dismissed passes the dismissal on to the pending-dialog activity set
 * through setPendingActivity.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.PendingDialogListener;

/**
 * Tells the user that he declined a player's friend request; queued for PendingDialogActivity by
 * the messaging service with the player's id ("userId") and nick ("userNick").
 */
public class FriendshipRequestRejectDialogFragment extends AppServiceDialogFragment
        implements PendingDialogListener {

    public long userId;
    public String userNick;
    /**
     * Stays null until setPendingActivity is called; the dismissal is forwarded only when it is
     * set.
     */
    public PendingDialogActivity pendingActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        pendingActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments userId stays 0 and userNick null.
        if (args != null) {
            userId = args.getLong("userId");
            userNick = args.getString("userNick");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null nick becomes empty text, so the title and message read without it.
        String nick = userNick != null ? userNick : "";
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(nick);
        builder.message = getString(R.string.friendship_request_declined, nick);
        // No listener: OK only closes the dialog, which then reaches onDismiss.
        builder.setPositiveButton(R.string.btn_ok, null);
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
