/*
 * Profile screen that leaves out the achievements tab and passes every other tab to the base class
 * unchanged.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;

public class TPUserProfileActivity extends UserProfileActivity {

	@Override
	public final void addTab(int position, String tag, Class fragmentClass, Bundle argsFromIntent) {
		if ("tab_achievements".equals(tag)) {
			return;
		}
		super.addTab(position, tag, fragmentClass, argsFromIntent);
	}
}
