/*
 * Answers a launcher's shortcut request by returning, in one step, an intent that opens
 * LaunchActivity with the app name and icon, then finishes.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;

import com.renlano.client.android.app.base.R;

import unnamed.AppUtils;

public class ShortCutActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(this, R.drawable.icon);

		Intent shortcut = new Intent();

		Intent intent = new Intent(this, LaunchActivity.class);

		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
		Time time = AppUtils.time;
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getResources().getString(R.string.app_name));
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

		// The result must be set before finish so that the caller receives the shortcut data.
		setResult(RESULT_OK, shortcut);
		finish();
	}
}
