/*
 * A selection screen with four handlers that all start the same tournaments-list action through
 * IntentFactory. Each handler builds a fresh intent and differs only in the tournamentKind extra
 * it sets: "mtt", "sng", "shootout" or "jackpot". Every handler takes a View, the signature that
 * layout onClick attributes require. To add a kind, copy a handler and change that extra.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import unnamed.IntentFactory;
import com.renlano.client.android.app.base.R;

public class SelectTournamentTypeActivity extends BaseAppServiceActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_tournament_type);
	}

	public void onMttPressed(View v) {
		Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST");
		intent.putExtra("tournamentKind", "mtt");
		startActivity(intent);
	}

	public void onSngPressed(View v) {
		Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST");
		intent.putExtra("tournamentKind", "sng");
		startActivity(intent);
	}

	public void onShootOutPressed(View v) {
		Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST");
		intent.putExtra("tournamentKind", "shootout");
		startActivity(intent);
	}

	public void onSngJackpotPressed(View v) {
		Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST");
		intent.putExtra("tournamentKind", "jackpot");
		startActivity(intent);
	}
}
