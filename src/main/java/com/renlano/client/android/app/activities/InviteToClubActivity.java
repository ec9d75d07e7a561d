/*
 * Invites a roster contact to a club. On creation the activity reads the club id from its intent
 * and shows a variants dialog. That dialog records which view was clicked and, when it is
 * dismissed, passes that view to the activity's onClick. A click on the contact-list button opens
 * a contact picker, whose choice arrives in onContactPicked. Any other click, or a dismiss with
 * nothing clicked, finishes the activity. The picked contact's JID node is parsed as a numeric
 * user id, sent to the club service, and a toast reports the outcome.
 */
package com.renlano.client.android.app.activities;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.AppUtils;
import unnamed.ByteArrayValue;
import unnamed.ContactPickListener;
import unnamed.JidUtils;
import unnamed.UserClubsEventHandler;
import unnamed.ViewUtils;

public class InviteToClubActivity extends BaseAppServiceActivity implements ContactPickListener {
	/**
	 * Club the invite targets; it is -1 when the intent has no clubId extra, and it is passed to
	 * inviteMember unchecked.
	 */
	public long clubId;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clubId = getIntent().getLongExtra("clubId", -1);

		FragmentManager fm = getFragmentManager();
		new InviteToClubVariantsFragment().show(fm, "invite_to_club_variants_dialog");
	}

	@Override
	public void onClick(View v) {
		// A null view arrives when the variants dialog closes without any of its click listeners
		// firing, so that case finishes the activity.
		if ((v != null) && (v.getId() == R.id.dialog_invite_to_club_contact_list_button)) {
			FragmentManager fm = getFragmentManager();
			PickContactDialog.newInstance(true).show(fm, "pick_contact_dialog");
		} else {
			finish();
		}
	}

	@Override
	public final void onContactPicked(IRosterEntry contact, Bundle pickArgs) {
		// Parse failures are swallowed without a toast; remote failures show the failure toast.
		// The activity finishes either way.
		if ((contact != null) && (service != null)) {
			try {
				// The JID's node must be all digits: a node of 12345 gives userId 12345, while a
				// non-numeric node throws NumberFormatException, which the empty catch below
				// swallows.
				long userId = Long.valueOf(JidUtils.getNode(contact.jid));
				ProtoParcelable result = service.getClubService().inviteMember(clubId, userId);
				if (result != null) {
					ByteArrayValue msg = (ByteArrayValue) result.message;
					// isConfirmed picks between the success text and the failure text; the failure
					// text adds the reply's text, or an empty string when the reply carries no
					// message.
					AppUtils.makeStyledToast(this, UserClubsEventHandler.isConfirmed(msg)
							? getString(R.string.user_club_event_invited_to_club, contact.nickname)
							: getString(R.string.user_club_event_invite_failed,
									contact.nickname, (msg != null) ? msg.text : ""), Toast.LENGTH_LONG).show();
				}
			} catch (NumberFormatException ex) {
			} catch (RemoteException ex) {
				AppUtils.makeStyledToast(this, getString(R.string.user_club_event_invite_failed,
						contact.nickname, ""), Toast.LENGTH_LONG).show();
			}
		}
		finish();
	}

	public static class InviteToClubVariantsFragment extends DialogFragment implements
			View.OnClickListener {
		/**
		 * Alpha for the buttons that are shown dimmed, set in onCreate as an integer resource
		 * divided by 256; a resource value of 128 gives 0.5.
		 */
		public float dimAlpha;
		/**
		 * Last view clicked, forwarded to the activity on dismiss; it stays null if the dialog
		 * closes without a click.
		 */
		public View clickedView;

		public final void dimView(int viewId, View parent) {
			View v = parent.findViewById(viewId);
			if (v != null) {
				v.setAlpha(dimAlpha);
			}
		}

		@Override
		public final void onClick(View v) {
			// The view is stored before dismissing because the activity is told about it from
			// onDismiss, not from here.
			clickedView = v;
			dismiss();
		}

		@Override
		public final void onCreate(Bundle savedInstanceState) {
			setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Dialog_DarkRight);
			super.onCreate(savedInstanceState);
			this.dimAlpha = getResources().getInteger(R.integer.variants_alpha) / 256f;
		}

		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.dialog_invite_to_club_variants, null);
			// Only the contact-list button gets a click listener; the other three buttons are just
			// dimmed.
			ViewUtils.setOnClickListener(view, R.id.dialog_invite_to_club_contact_list_button, this);
			dimView(R.id.dialog_invite_to_club_skype_button, view);
			dimView(R.id.dialog_invite_to_club_huddle_button, view);
			dimView(R.id.dialog_invite_to_club_twitter_button, view);
			getDialog().setTitle(R.string.user_club_event_dialog_title);
			return view;
		}

		@Override
		public final void onDismiss(DialogInterface dialog) {
			super.onDismiss(dialog);
			// getActivity is null once the fragment is detached; the cast requires the host
			// activity to implement View.OnClickListener.
			if (getActivity() != null) {
				((View.OnClickListener) getActivity()).onClick(clickedView);
			}
		}
	}
}
