/*
 * Dialog offering a double bonus card, with a countdown of its remaining time and the card image
 * loaded through the image service. With the "isJustShowInfo" argument set, it only shows the card
 * info with an OK button. Otherwise it offers "get bonus" and "later" buttons and cannot be closed
 * by touching outside. When the timer runs out, the dialog dismisses itself. Every dismissal is
 * forwarded to the pending activity when one is set.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IDoubleBonusCardInfo;
import com.renlano.client.android.views.ImageServiceView;
import com.renlano.client.android.views.TimerView;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.DoubleBonusClickListener;
import unnamed.ImageService;
import unnamed.LatencyInfoMessage;
import unnamed.PendingDialogListener;
import unnamed.TimeIsOverListener;

public class DoubleBonusCardReceivedDialog extends AppServiceDialogFragment
        implements PendingDialogListener, TimeIsOverListener {

    public IDoubleBonusCardInfo cardInfo;
    public boolean justShowInfo;
    public PendingDialogActivity pendingActivity;

    public ImageServiceView imageView;
    public ImageService imageService;

    @Override
    public final void onServiceUnbound() {
        // Only the view is detached here; the imageService field keeps its value.
        if (imageView != null) {
            imageView.setImageService(null);
        }
        appService = null;
    }

    @Override
    public final void onServiceBound(AppService2 appService) {
        this.appService = appService;
        // A RemoteException is ignored, leaving imageService null on a first bind.
        try {
            imageService = appService.getImageService();
            if (imageView != null) {
                imageView.setImageService(imageService);
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        pendingActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        cardInfo = (IDoubleBonusCardInfo) arguments.getParcelable("cardInfo");
        // A missing flag defaults to false, which selects the offer mode with two buttons.
        justShowInfo = arguments.getBoolean("isJustShowInfo", false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout's root layout parameters are not applied.
        View root = inflater.inflate(R.layout.double_bonus_card_received_dialog, null);
        // For example, totalMillis 60000 with the card received 15000 ms ago starts the timer at
        // 45000; a card past its time gives zero or a negative value.
        TimerView timerView = (TimerView) root.findViewById(R.id.timerView);
        // Remaining time is the card's duration minus the time elapsed since it was received
        timerView.start(true,
                ((LatencyInfoMessage) cardInfo.message).totalMillis -
                (System.currentTimeMillis() - cardInfo.timestamp));
        timerView.setOnTimeIsOverListener(this);
        imageView = (ImageServiceView) root.findViewById(R.id.dbcImage);
        imageView.setImageId(((LatencyInfoMessage) cardInfo.message).startMillis);
        // May still be null here; onServiceBound supplies the service once it binds.
        imageView.setImageService(imageService);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(),
                R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.double_bonus_card_dialog_title);
        builder.contentView = root;
        // Info mode shows only OK; offer mode routes "get bonus" through DoubleBonusClickListener,
        // while "later" just closes the dialog.
        if (justShowInfo) {
            builder.setPositiveButton(R.string.btn_ok, null);
        } else {
            builder.setPositiveButton(R.string.double_bonus_card_dialog_btn_get_bonus,
                    new DoubleBonusClickListener(this, 1));
            builder.setNegativeButton(R.string.double_bonus_card_dialog_btn_later, null);
        }
        Dialog ret = builder.create();
        // Touching outside cancels only in info mode.
        ret.setCanceledOnTouchOutside(justShowInfo);
        return ret;
    }

    /** The card has run out: the offer goes. */
    @Override
    public final void onTimeIsOver() {
        // The timer can fire after the activity has saved its state, where plain dismiss would
        // throw, hence dismissAllowingStateLoss; with no dialog there is nothing to close.
        if (getDialog() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissal reaches the pending activity only when setPendingActivity has supplied one.
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
