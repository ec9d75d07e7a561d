/*
 * One row of the privacy list: the property it edits and the spinner adapter that bindView builds
 * on first bind and then reuses.
 */
package com.renlano.client.android.app.activities;

import android.widget.ArrayAdapter;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

public final class UserPrivacyPropertyHolder {
    public IUserPrivacyProperty property;
    public ArrayAdapter<PrivacyValueItem> adapter;
}
