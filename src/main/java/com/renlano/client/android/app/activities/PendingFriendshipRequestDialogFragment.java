package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.IStorageService;
import unnamed.JidUtils;
import unnamed.PendingDialogListener;

/**
 * A friend request from another player, queued for PendingDialogActivity by the messaging service.
 * Its arguments are the requester's id ("userId") and nick ("userNick"). Yes accepts the request
 * (the contact is subscribed to), No rejects it. A request answered meanwhile (in the infocenter)
 * has left the events of type 1, and its dialog goes as soon as it is in front.
 */
public class PendingFriendshipRequestDialogFragment extends AppServiceDialogFragment
        implements PendingDialogListener, DialogInterface.OnClickListener {

    public long userId;
    public String userNick;
    public PendingDialogActivity pendingActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        pendingActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            userId = args.getLong("userId");
            userNick = args.getString("userNick");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(userNick != null ? userNick : getString(R.string.notification_text_friendship_request));
        builder.message = getString(R.string.notification_text_friendship_request);
        builder.setPositiveButton(R.string.btn_yes, this);
        builder.setNegativeButton(R.string.btn_no, this);
        return builder.create();
    }

    @Override
    public void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        dismissIfAnswered();
    }

    @Override
    public void onResume() {
        super.onResume();
        dismissIfAnswered();
    }

    private void dismissIfAnswered() {
        if (appService == null || !isResumed()) {
            return;
        }
        try {
            for (Bundle event : appService.getEventsNotifier().getEvents(1)) {
                if (String.valueOf(userId).equals(JidUtils.getNode(event.getString("contactJid")))) {
                    return;
                }
            }
            dismiss();
        } catch (RemoteException e) {
        }
    }

    /** Yes accepts the request, No rejects it; nothing is sent while the service is not bound. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (appService == null || userId == 0) {
            return;
        }
        try {
            IStorageService messaging = appService.getStorageService();
            if (which == DialogInterface.BUTTON_POSITIVE) {
                messaging.setNameForId(userId, userNick);
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                messaging.deleteById(userId);
            }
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
