/*
 * Predicate that returns VkHelper.isGroupMember for the group id stored in the vk_game_group_id
 * integer resource. The context serves only to read that resource.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;

import com.renlano.client.android.app.base.R;
import com.vk.api.sdk.auth.VKScope;

import unnamed.ContextPredicate;
import unnamed.VkHelper;

public final class VkGameGroupChecker implements ContextPredicate {

    public VkGameGroupChecker() {
    }

    @Override
    public Boolean check(Context context) {
        VKScope[] scopes = VkHelper.scopes;
        return VkHelper.isGroupMember(context.getResources().getInteger(R.integer.vk_game_group_id));
    }
}
