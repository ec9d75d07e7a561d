/*
 * Invites a roster contact to a tournament. On creation it reads the tournament id from the intent
 * (-1 if absent) and opens the contact picker straight away. onContactPicked sends the contact's
 * numeric user id to the tournament service with an INVITE registration action. A toast reports
 * success or the server's error message, and the activity finishes in every case, including a null
 * contact or an unbound service.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.AppUtils;
import unnamed.ContactPickListener;
import unnamed.ITournamentService;
import unnamed.JidUtils;
import unnamed.RegistrationActions;
import unnamed.ProtoRecordMicro;
import unnamed.TournamentManager;

public class InviteToTournamentActivity extends BaseAppServiceActivity implements ContactPickListener {
	public long tournamentId;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		tournamentId = getIntent().getLongExtra("tournamentId", -1);
		FragmentManager fm = getFragmentManager();
		PickContactDialog.newInstance(false).show(fm, "pick_contact_dialog");
	}

	@Override
	public final void onContactPicked(IRosterEntry contact, Bundle pickArgs) {
		if ((contact != null) && (service != null)) {
			try {
				// A non-numeric JID node throws NumberFormatException, which is swallowed without
				// a toast.
				long userId = Long.valueOf(JidUtils.getNode(contact.jid));
				ITournamentService tService = service.getTournamentService();
				ProtoParcelable result = tService.registerTournament(
						RegistrationActions.INVITE, tournamentId, userId);
				if (result != null) {
					ProtoRecordMicro regState = (ProtoRecordMicro) result.message;
					// isSuccess reads the registration payload; on failure, the payload's
					// errorMessage goes into the toast text.
					AppUtils.makeStyledToast(
							this, TournamentManager.isSuccess(regState.payload)
							? getString(R.string.tournament_invited_ok, contact.nickname)
							: getString(R.string.tournament_invite_failed, contact.nickname,
									((ProtoRecordMicro) result.message).payload.errorMessage),
									Toast.LENGTH_LONG).show();
				}
			} catch (NumberFormatException ignored) {
			} catch (RemoteException e) {
				// A remote failure shows the failure text with an empty reason.
				AppUtils.makeStyledToast(
						this, getString(R.string.tournament_invite_failed, contact.nickname, ""),
								Toast.LENGTH_LONG).show();
			}
		}
		finish();
	}
}
