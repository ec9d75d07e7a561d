/*
 * A selection screen with two handlers, each starting an IntentFactory intent for one cash-table
 * action. Both handlers take a View, the signature that layout onClick attributes require.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import unnamed.IntentFactory;
import com.renlano.client.android.app.base.R;

public class SelectCashTablesTypeActivity extends BaseAppServiceActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_cash_tables_type);
	}

	public void onChipsPressed(View v) {
		Intent intent = IntentFactory.createIntent("ACTION_SHOW_CHIPS_CASH_TABLES");
		startActivity(intent);
	}

	public void onJmPressed(View v) {
		Intent intent = IntentFactory.createIntent("ACTION_SHOW_JM_CASH_TABLES");
		startActivity(intent);
	}
}
