/*
 * Builds a non-cancellable alert whose single positive button prompts the user to set an avatar,
 * with content inflated from its own layout. When it is dismissed it first runs the base
 * fragment's dismiss handling and then passes the event to the pending activity, if one was
 * assigned through setPendingActivity.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.PendingDialogListener;
import unnamed.DialogButtonListener;

public class SetAvatarMotivationDialogFragment extends
		AppServiceDialogFragment implements PendingDialogListener {

	public PendingDialogActivity pendingActivity;

	public SetAvatarMotivationDialogFragment() {
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(
				R.layout.set_avatar_motivation_dialog, null);
		AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity(),
				R.style.Theme_Dialog_Alert);
		dialogBuilder.setIcon(R.drawable.app_status_icon);
		dialogBuilder.setTitle(R.string.set_avatar_motivation_dialog_title);
		// The custom layout is handed to the builder directly instead of through a setter.
		dialogBuilder.contentView = layout;
		// The listener gets this fragment and the value 9, which it uses to tell this button apart
		// from others.
		dialogBuilder.setPositiveButton(
				R.string.set_avatar_motivation_dialog_btn_set_avatar,
				new DialogButtonListener(this, 9));
		Dialog result = dialogBuilder.create();
		// A touch outside the alert does not dismiss it; the user must press the button.
		result.setCanceledOnTouchOutside(false);
		return result;
	}

	@Override
	public final void onDismiss(final DialogInterface dialog) {
		super.onDismiss(dialog);
		// The activity is read into a local, so a null check and a call on the same reference
		// cannot be split by a reassignment.
		OnDismissListener listener = pendingActivity;
		if (listener != null) {
			listener.onDismiss(dialog);
		}
	}

	@Override
	public final void setPendingActivity(PendingDialogActivity activity) {
		this.pendingActivity = activity;
	}
}
