/*
 * Shows the current gift offer in an alert dialog with take and close buttons. Until the show
 * listener has found the views, the view fields are null and refreshViews returns at once. Binding
 * stores the action service and passes it to the gift view. Each gift progress event stores the
 * latest offer and redraws the dialog. The take button sends a snapshot of the service and the
 * offer to a worker thread.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.views.GiftInfoView;
import com.renlano.client.android.views.TimerView;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogController;
import unnamed.AppService2;
import unnamed.GiftInfoData;
import unnamed.GiftInfoShowListener;
import unnamed.GiftProgressListener;
import unnamed.IActionService;

/**
 * The free gift of the action service: the gift, whether it can be taken now or the time until
 * it can, and the button that takes it (IActionService.takeGift). GiftInfoShowListener finds the
 * views when the dialog shows.
 */
public class GiftInfoDialog extends AppServiceDialogFragment implements GiftProgressListener {

    public Button actionButton;
    public View availableInLabel;
    public TextView infoText;
    public TimerView timerView;
    public GiftInfoView giftView;
    public IActionService actionService;
    /** The gift offered now; null while none is. */
    public IGiftInfo giftInfo;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated against a throwaway FrameLayout with attachToRoot false, so the layout's root
        // params are resolved without attaching the view anywhere.
        View view = getActivity().getLayoutInflater().inflate(R.layout.gift_info_dialog, new FrameLayout(getActivity()), false);
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.gift_info_dialog_title);
        builder.contentView = view;
        // takeGift returns at once when no service or offer is known yet, so a tap before the
        // first progress event does nothing.
        builder.setPositiveButton(R.string.gift_info_dialog_btn_take, (dialog, which) -> takeGift());
        builder.setNegativeButton(R.string.btn_close, null);
        AlertDialogController dialog = builder.create();
        dialog.setOnShowListener(new GiftInfoShowListener(this, dialog, view));
        return dialog;
    }

    @Override
    public void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            // If this throws, actionService stays null, and the gift view receives null too.
            actionService = service.getActionService();
        } catch (RemoteException e) {
            actionService = null;
        }
        // giftView exists only once the dialog has shown; if binding comes first, this step is
        // skipped.
        if (giftView != null) {
            giftView.setActionService(actionService);
        }
    }

    @Override
    public void onServiceUnbound() {
        // The view is detached from the service before the field is dropped.
        if (giftView != null) {
            giftView.setActionService(null);
        }
        actionService = null;
        super.onServiceUnbound();
    }

    @Override
    public void onGiftProgress(IGiftInfo giftInfo, boolean isAutoGift) {
        // A null offer is stored too: refreshViews then shows the wait text, hides the label,
        // disables the button and stops the timer.
        this.giftInfo = giftInfo;
        refreshViews();
    }

    /** A gift can be taken while its count is positive; else the timer counts to the next one. */
    public void refreshViews() {
        if (infoText == null) {
            return;
        }
        GiftInfoData gift = giftInfo != null ? (GiftInfoData) giftInfo.message : null;
        boolean ready = gift != null && gift.count > 0;
        infoText.setText(ready ? R.string.gift_info_dialog_msg_ready : R.string.gift_info_dialog_msg_wait);
        // The "available in" label shows only while an offer is known but its count is zero.
        availableInLabel.setVisibility(gift != null && !ready ? View.VISIBLE : View.GONE);
        if (actionButton != null) {
            actionButton.setEnabled(ready);
        }
        if (timerView != null) {
            if (gift != null && !ready) {
                // Remaining milliseconds are the offer's duration in seconds minus the time since
                // its timestamp. For example, a 3600 s duration stamped 10 minutes ago gives
                // 3,600,000 − 600,000 = 3,000,000 ms.
                timerView.start(true, gift.duration * 1000L - (System.currentTimeMillis() - giftInfo.timestamp));
            } else {
                timerView.stop();
            }
        }
    }

    /** Takes the offered gift off the UI thread; the service tells the new offer to the listeners. */
    public void takeGift() {
        // Fields are copied to locals, so the worker uses the service and offer as they were at
        // the tap, even if unbinding or a new event replaces them meanwhile.
        final IActionService service = actionService;
        final IGiftInfo gift = giftInfo;
        if (service == null || gift == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    service.takeGift(gift);
                } catch (RemoteException e) {
                    // A failed call is only logged; the dialog's views are left as they are.
                    Log.w("GiftInfoDialog", "Can't take the gift", e);
                }
            }
        }, "TakeGift").start();
    }
}
