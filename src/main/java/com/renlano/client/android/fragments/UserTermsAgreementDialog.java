/*
 * Shows the terms text followed by the terms URL, with OK and Cancel. OK writes "agreement" = true
 * to the default shared preferences, and Cancel quits the app. onDismiss then forwards the
 * dismissal to dismissListener if one is set.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.AppUtils;

/**
 * Shows the terms of use before the first login. Accepting stores the "agreement" preference, so
 * the dialog is not shown again; refusing them quits the app. The dismiss listener is told either
 * way.
 */
public class UserTermsAgreementDialog extends android.app.DialogFragment implements DialogInterface.OnClickListener {

    public DialogInterface.OnDismissListener dismissListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(R.string.settings_tab_terms_of_use);
        builder.message = getActivity().getString(R.string.help_terms_of_use) + "\n\n"
                + getActivity().getString(R.string.terms_and_conditions_url);
        // Both the builder and the fragment are non-cancelable, so back and outside taps cannot
        // close the dialog without a choice.
        builder.cancelable = false;
        builder.setPositiveButton(R.string.btn_ok, this);
        builder.setNegativeButton(R.string.btn_cancel, this);
        setCancelable(false);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When the fragment is detached a click stores nothing and quits nothing, but the
        // dismissal is still forwarded.
        if (which == DialogInterface.BUTTON_POSITIVE && getActivity() != null) {
            // commit writes synchronously, so the flag is stored before this method returns.
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("agreement", true).commit();
        } else if (which == DialogInterface.BUTTON_NEGATIVE && getActivity() != null) {
            AppUtils.quitApp(getActivity());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
