/*
 * Loader callbacks that run the account deletion in an AccountProfileLoader and report failure. A
 * null response, which the loader returns on any error, shows an error toast; a non-null response
 * triggers nothing here. The loader id and arguments are ignored.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.AccountDeleteResponse;
import unnamed.AppUtils;

public final class DeleteAccountLoaderCallbacks implements LoaderManager.LoaderCallbacks<AccountDeleteResponse> {
    public final SettingsActivity.SettingsFragment fragment;

    public DeleteAccountLoaderCallbacks(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Loader<AccountDeleteResponse> onCreateLoader(int i, Bundle bundle) {
        Activity activity = fragment.getActivity();
        // The loader gets the activity only if it is a BaseAppServiceActivity; otherwise it
        // receives null.
        return new AccountProfileLoader(
                (activity instanceof BaseAppServiceActivity) ? (BaseAppServiceActivity) activity : null);
    }

    @Override
    public void onLoadFinished(Loader<AccountDeleteResponse> loader, AccountDeleteResponse accountDeleteResponse) {
        if (accountDeleteResponse == null)
            AppUtils.makeToast(fragment.getBaseApplication(), R.string.settings_delete_account_error_toast).show();
    }

    @Override
    public void onLoaderReset(Loader<AccountDeleteResponse> loader) {}
}
