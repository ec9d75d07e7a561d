/*
 * Background loader that asks the activity's profile service to delete the user's account and
 * returns the reply message. A missing parcel or any exception yields null, which is the single
 * failure value its callers test.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AccountDeleteResponse;
import unnamed.AppService2;
import unnamed.BaseLoader;

public final class AccountProfileLoader extends BaseLoader<AccountDeleteResponse> {
    public final AppService2 service;

    public AccountProfileLoader(BaseAppServiceActivity activity) {
        super(activity);
        // The service is captured once at construction and reused by every load.
        service = activity.service;
    }

    @Override
    public AccountDeleteResponse loadInBackground() {
        AccountDeleteResponse response = null;
        try {
            ProtoParcelable parcelable = service.getUserProfileService().deleteUserAccount();
            if (parcelable != null)
                response = (AccountDeleteResponse) parcelable.message;
        } catch (Exception e) {
            int defaultTabIndex = SettingsActivity.defaultTabIndex;
        }
        return response;
    }
}
