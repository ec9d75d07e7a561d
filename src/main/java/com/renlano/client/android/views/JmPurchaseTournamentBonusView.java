/*
 * Keeps one listener stub subscribed to the JM purchase tournament bonus feed of the current
 * action service and turns each offer into a line of text. setActionService moves the subscription
 * from the old service to the new one, and setJmPurchaseBonusInfo shows an offer or hides the
 * view. Each offer shown also sets a click handler that opens the offer's dialog. Detaching from
 * the window unsubscribes through setActionService(null).
 */
package com.renlano.client.android.views;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.JmPurchaseBonusDialogFragment;
import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;

import unnamed.IActionService;
import unnamed.JmPurchaseTournamentBonusInfoListenerStub;
import unnamed.JmPurchaseBonusInfoMessage;
import unnamed.StringUtils;

/**
 * The cashier's line about the current JM purchase bonus: the bonus of a purchase and the
 * tournament ticket it brings. It follows the offer through the action service and is hidden
 * while there is none.
 */
public class JmPurchaseTournamentBonusView extends TextView {

    public IActionService actionService;
    public JmPurchaseTournamentBonusInfoListenerStub listener;
    public IJmPurchaseTournamentBonusInfo info;

    public JmPurchaseTournamentBonusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The view starts hidden, so nothing shows until an offer with a message arrives.
        setVisibility(GONE);
    }

    public JmPurchaseTournamentBonusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JmPurchaseTournamentBonusView(Context context) {
        this(context, null, 0);
    }

    /**
     * Follows the offer of the given action service; null stops following.
     */
    public void setActionService(IActionService service) {
        if (actionService == service) {
            return;
        }
        // One try covers both steps: if unsubscribing throws, actionService keeps the old service,
        // the new one is not subscribed, and the error is only logged.
        try {
            if (actionService != null && listener != null) {
                actionService.unsubscribeJmPurchaseTournamentBonusInfo(listener);
            }
            actionService = service;
            if (service != null) {
                // The stub is made once and reused for every later service, so the same listener
                // object is unsubscribed and subscribed again.
                if (listener == null) {
                    listener = new JmPurchaseTournamentBonusInfoListenerStub(this);
                }
                service.subscribeJmPurchaseTournamentBonusInfo(listener);
            }
        } catch (RemoteException e) {
            Log.w("JmPurchaseBonus", "Can't follow the JM purchase tournament bonus", e);
        }
    }

    /**
     * Shows an offer; null hides the view. Type 1 is the first purchase offer, any other the
     * daily one.
     */
    public void setJmPurchaseBonusInfo(IJmPurchaseTournamentBonusInfo info) {
        this.info = info;
        // Both a null info and an info without a message hide the view; the info is still stored
        // first.
        if (info == null || info.message == null) {
            setVisibility(GONE);
            return;
        }
        JmPurchaseBonusInfoMessage offer = (JmPurchaseBonusInfoMessage) info.message;
        Context context = getContext();
        String text;
        // Type 1 joins three first-time parts with spaces, and only the third takes the tournament
        // name. Other types fill part 1 with bonusAmount and part 3 with tournamentName and
        // purchaseAmount, each number passed through StringUtils.formatNumber.
        if (offer.type == 1) {
            text = context.getString(R.string.jm_purchase_bonus_dialog_first_time_msg_part1) + " "
                    + context.getString(R.string.jm_purchase_bonus_dialog_first_time_msg_part2) + " "
                    + context.getString(R.string.jm_purchase_bonus_dialog_first_time_msg_part3, offer.tournamentName);
        } else {
            text = context.getString(R.string.jm_purchase_bonus_dialog_daily_msg_part1, StringUtils.formatNumber(offer.bonusAmount))
                    + " " + context.getString(R.string.jm_purchase_bonus_dialog_daily_msg_part2) + " "
                    + context.getString(R.string.jm_purchase_bonus_dialog_daily_msg_part3, offer.tournamentName,
                            StringUtils.formatNumber(offer.purchaseAmount));
        }
        setText(text);
        setVisibility(VISIBLE);
        // a tap tells the offer in its dialog
        setOnClickListener(view -> {
            Bundle args = new Bundle();
            // The lambda captures this call's info, so the dialog gets the offer shown when it was
            // set; each call replaces the click handler.
            args.putParcelable("jmptbInfo", info);
            JmPurchaseBonusDialogFragment dialog = new JmPurchaseBonusDialogFragment();
            dialog.setArguments(args);
            // The view's context must be an Activity, or this cast throws on tap.
            dialog.show(((Activity) getContext()).getFragmentManager(), "JmPurchaseBonusDialogFragment");
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing resubscribes when the view is attached again; the service has to be set anew.
        setActionService(null);
        super.onDetachedFromWindow();
    }
}
