/*
 * Predicate that returns VkHelper.isGroupMember for a fixed group id and ignores the context.
 * Every call asks about the same group.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;

import unnamed.ContextPredicate;
import unnamed.VkHelper;

public final class FeatureEnabledChecker implements ContextPredicate {

    public FeatureEnabledChecker() {
    }

    @Override
    public Boolean check(Context context) {
        return VkHelper.isGroupMember(78616012);
    }
}
