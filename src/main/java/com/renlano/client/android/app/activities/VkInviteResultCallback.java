/*
 * Non-silent callback for a friend invite that shows a success toast when the result is true and
 * an error toast when it is false.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.base.R;

import unnamed.OperationCallback;
import unnamed.AppUtils;

public final class VkInviteResultCallback implements OperationCallback {

    public final VkInviteFriendsActivity.VkInviteFriendsListFragment fragment;

    public VkInviteResultCallback(final VkInviteFriendsActivity.VkInviteFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isSilent() {
        return false;
    }

    @Override
    public void onResult(final Object result) {
        // Unboxing means the result must be a non-null Boolean; null throws NullPointerException
        // and shows no toast.
        final boolean succeeded = (Boolean) result;
        final int message = succeeded ? R.string.vk_invite_friend_success
                : R.string.vk_invite_friend_err;
        AppUtils.makeToast(fragment.getActivity(), message).show();
    }
}
