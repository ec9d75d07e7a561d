/*
 * Non-cancelable alert dialog on the career_welcome_dialog layout, with a line that shows the time
 * taken from the request state's vipStatus. The fragment registers itself as a listener on the
 * request state when the dialog is built and removes itself in onDestroy; property changes are
 * posted as a runnable. On dismissal it sets dismissed, forwards the event to the pending activity
 * and tracks an event. Once the service unbinds after a dismissal, the isNeedShowWelcomeDialog
 * preference is stored as false.
 */
package com.renlano.client.android.app.activities.career;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import unnamed.HandHistoryEntry;
import unnamed.PendingDialogListener;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.VipStatusListener;
import unnamed.ShootOutRunnable;
import unnamed.AlertDialogBuilder;
import unnamed.DialogButtonListener;

public class WelcomeDialog extends AppServiceDialogFragment implements VipStatusListener, PendingDialogListener {

    /**
     * Set by updateExpiryText, which hides it when there is no time to show.
     */
    public TextView expiryText;
    /**
     * Set through setPendingActivity; it receives the dismiss event as a
     * DialogInterface.OnDismissListener.
     */
    public PendingDialogActivity pendingActivity;

    /**
     * Read in onServiceUnbound to decide whether to store the preference.
     */
    public boolean dismissed = false;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        View v = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.career_welcome_dialog, null);
        expiryText = (TextView) v.findViewById(R.id.welcome_expiry_text);
        // Filled from the current state before listening, so the text is right even if no change
        // ever arrives.
        updateExpiryText();
        // Paired with removeListener in onDestroy.
        getBaseApplication().getRequestState().addListener(this);

        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Game);
        alertDialogBuilder.contentView = v;
        alertDialogBuilder.setTitle(R.string.career_welcome_title);
        alertDialogBuilder.setPositiveButton(R.string.btn_ok, new DialogButtonListener(this, 14));
        Dialog dialog = alertDialogBuilder.create();
        // Both calls are needed: the first blocks closing by outside taps, and
        // setCancelable(false) blocks closing by back, leaving the positive button as the only way
        // out.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);

        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Set before anything else so that onServiceUnbound can tell whether the user got past
        // the intro.
        dismissed = true;
        super.onDismiss(dialogInterface);
        DialogInterface.OnDismissListener onDismissListener = pendingActivity;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialogInterface);
        }
        Activity activity = getActivity();
        // instanceof is false for a null activity, so a detached fragment tracks no event.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).app.trackEvent("Intro_Passed", new Object[0]);
        }
    }

    @Override
    public final void onPropertyChanged(Object obj, String type) {
        // The work is posted through postRunnable instead of being done inside the listener call.
        postRunnable(new ShootOutRunnable(21, this, type, false));
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public final void onServiceUnbound() {
        if (dismissed) {
            // commit writes synchronously; an unbind before dismissal leaves the preference
            // untouched.
            getBaseApplication().preferences.edit().putBoolean("isNeedShowWelcomeDialog", false).commit();
        }
        appService = null;
    }

    @Override
    public final void onDestroy() {
        getBaseApplication().getRequestState().removeListener(this);
        super.onDestroy();
    }

    public final void updateExpiryText() {
        HandHistoryEntry vipStatus = getBaseApplication().getRequestState().vipStatus;
        // A null vipStatus or createdAt yields 0; a createdAt at or before the epoch also gives no
        // positive time, so the text becomes null.
        long expiryTime = vipStatus != null && vipStatus.createdAt != null ? vipStatus.createdAt.getTime() : 0;
        String expiryTimeText = expiryTime > 0 ? getString(R.string.career_expiry_format, StringUtils.formatDate(DateFormat.MEDIUM, expiryTime)) : null;
        // With null text, setTextOrHide is called to hide the view instead of showing an empty
        // line.
        ViewUtils.setTextOrHide(expiryText, expiryTimeText);
    }
}
