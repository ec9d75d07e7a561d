/*
 * Non-silent callback for saving TP challenge settings. It shows the success toast when the result
 * is Boolean true and the error toast when it is false. The result is cast and unboxed, so it must
 * be a Boolean.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.base.R;

import unnamed.AppUtils;
import unnamed.OperationCallback;

public final class TpSettingsOtherToastCallback implements OperationCallback {
    public final TPSettingsActivity.TPSettingsFragment fragment;

    public TpSettingsOtherToastCallback(TPSettingsActivity.TPSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isSilent() {
        return false;
    }

    @Override
    public void onResult(Object result) {
        AppUtils.makeToast(fragment.getActivity(), ((Boolean) result).booleanValue() ?
                R.string.tp_settings_challenge_save_success : R.string.tp_settings_challenge_save_error).show();
    }
}
