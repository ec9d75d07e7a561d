package com.renlano.client.android.app.activities;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.io.Serializable;

import unnamed.AppService2;
import unnamed.Constants;
import unnamed.PendingDialogListener;

/**
 * A see-through screen that shows one dialog queued by the service. The intent names the dialog
 * fragment class ("dialogFragmentClass"), its arguments ("dialogFragmentParams") and how long it
 * may stay ("dialogLifetimeLeft", ms). When the dialog closes the service may show the next one;
 * a dialog still open when its lifetime ends is dismissed.
 */
public class PendingDialogActivity extends BaseAppServiceActivity implements DialogInterface.OnDismissListener {

    private static final String TAG = "PendingDialogActivity";
    private static final String DIALOG_TAG = "pending_dialog";

    public DialogFragment dialog;
    public boolean closeReported;
    public final Runnable lifetimeEnd = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            try {
                if (isDialogShown()) {
                    dialog.dismiss();
                } else {
                    finish();
                }
            } catch (IllegalStateException e) {
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        keepOpen = true;
        super.onCreate(savedInstanceState);
        dialog = (DialogFragment) getFragmentManager().findFragmentByTag(DIALOG_TAG);
        if (dialog == null) {
            dialog = createDialog();
            if (dialog == null) {
                finish();
                return;
            }
            attach(dialog);
            dialog.show(getFragmentManager(), DIALOG_TAG);
        } else {
            attach(dialog);
        }
        long lifetimeLeft = getIntent().getLongExtra("dialogLifetimeLeft", 0L);
        // a lifetime too long for the clock (Long.MAX_VALUE) never ends
        if (lifetimeLeft > 0L && lifetimeLeft < Long.MAX_VALUE - SystemClock.uptimeMillis()) {
            handler.postDelayed(lifetimeEnd, lifetimeLeft);
        }
    }

    private void attach(DialogFragment fragment) {
        if (fragment instanceof PendingDialogListener) {
            ((PendingDialogListener) fragment).setPendingActivity(this);
        }
    }

    /** The dialog named by the intent, with its arguments; null when it can't be made. */
    public DialogFragment createDialog() {
        Serializable named = getIntent().getSerializableExtra("dialogFragmentClass");
        try {
            Class<?> dialogClass = named instanceof Class ? (Class<?>) named
                    : named != null ? Class.forName(named.toString()) : null;
            if (dialogClass == null) {
                Log.w(TAG, "no dialog class in " + getIntent());
                return null;
            }
            DialogFragment fragment = (DialogFragment) dialogClass.newInstance();
            Bundle params = getIntent().getBundleExtra("dialogFragmentParams");
            fragment.setArguments(params != null ? params : new Bundle());
            return fragment;
        } catch (Exception e) {
            Log.e(TAG, "can't create the dialog " + named, e);
            return null;
        }
    }

    /** True while the dialog's window is showing. */
    public boolean isDialogShown() {
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /** The dialog closed: the service may show the next queued one, and this screen goes. */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        reportClosed();
        if (!isFinishing()) {
            finish();
        }
    }

    private void reportClosed() {
        if (closeReported) {
            return;
        }
        closeReported = true;
        AppService2 bound = service;
        if (bound instanceof Constants) {
            final Constants local = (Constants) bound;
            if (local.appService.notificationHelper != null && local.appService.notificationHelper.dialogQueue != null) {
                local.appService.notificationHelper.dialogQueue.onDialogClosed();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(lifetimeEnd);
        }
        if (isFinishing()) {
            reportClosed();
        }
        super.onDestroy();
    }
}
