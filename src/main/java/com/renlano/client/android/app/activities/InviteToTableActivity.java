package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.fragments.PickRandomOnlinePlayerFragment;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.ContactPickListener;
import unnamed.JidUtils;

/**
 * Picks the player to invite to a table (ACTION_INVITE_TO_TABLE, started for a result by the
 * table's invite button): online contacts are offered first; closed without a pick, the picker
 * leaves the players online now (PickRandomOnlinePlayerFragment) to pick from. The result carries
 * the player's id ("userId") and nick ("nick"); the table sends the invitation.
 */
public class InviteToTableActivity extends BaseAppServiceActivity implements ContactPickListener,
		PickRandomOnlinePlayerFragment.OnPlayerPickedListener {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		android.widget.FrameLayout root = new android.widget.FrameLayout(this);
		root.setId(android.view.View.generateViewId());
		setContentView(root);
		getFragmentManager().beginTransaction().replace(root.getId(), new PickRandomOnlinePlayerFragment()).commit();
		if (savedInstanceState == null) {
			PickContactDialog.newInstance(true).show(getFragmentManager(), "pick_contact_dialog");
		}
	}

	@Override
	public final void onContactPicked(IRosterEntry contact, Bundle pickArgs) {
		if (contact != null) {
			try {
				onPlayerPicked(Long.valueOf(JidUtils.getNode(contact.jid)).longValue(), contact.nickname);
			} catch (NumberFormatException ignored) {
				// a contact without a numeric id can't be invited
				finish();
			}
		}
	}

	@Override
	public final void onPlayerPicked(long userId, String name) {
		Intent data = new Intent();
		data.putExtra("userId", userId);
		data.putExtra("nick", name);
		setResult(Activity.RESULT_OK, data);
		finish();
	}
}
