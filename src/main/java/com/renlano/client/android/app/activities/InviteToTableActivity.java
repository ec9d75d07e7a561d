package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.ContactPickListener;
import unnamed.JidUtils;

/**
 * Picks the player to invite to a table (ACTION_INVITE_TO_TABLE, started for a result by the
 * table's invite button): only online contacts are offered. The result carries the player's id
 * ("userId") and nick ("nick"); the table sends the invitation.
 */
public class InviteToTableActivity extends BaseAppServiceActivity implements ContactPickListener {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			PickContactDialog.newInstance(true).show(getFragmentManager(), "pick_contact_dialog");
		}
	}

	@Override
	public final void onContactPicked(IRosterEntry contact, Bundle pickArgs) {
		if (contact != null) {
			try {
				Intent data = new Intent();
				data.putExtra("userId", Long.valueOf(JidUtils.getNode(contact.jid)).longValue());
				data.putExtra("nick", contact.nickname);
				setResult(Activity.RESULT_OK, data);
			} catch (NumberFormatException ignored) {
				// a contact without a numeric id can't be invited
			}
		}
		finish();
	}
}
