/*
 * Silent callback for saving privacy settings: when the result is Boolean TRUE, it copies the
 * fragment's edited properties into a new serverProperties, so later comparisons treat them as
 * saved.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

import unnamed.OperationCallback;

public final class UserPrivacyChangeCallback implements OperationCallback {

    public final UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment fragment;

    public UserPrivacyChangeCallback(final UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isSilent() {
        return true;
    }

    @Override
    public void onResult(final Object result) {
        // False, null or any other Boolean leaves serverProperties as it was; a result that is not
        // a Boolean throws ClassCastException at the cast.
        if (Boolean.TRUE.equals((Boolean) result)) {
            fragment.serverProperties = new IUserPrivacyProperties(fragment.editableProperties);
        }
    }
}
