/*
 * Non-silent callback for club member batch operations: whatever result arrives, it turns rating
 * mode off on the activity, as long as an activity was given.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.clubs.IOperationResult;

import unnamed.OperationCallback;

public final class ClubMembersOperationCallback implements OperationCallback {

    public final ClubMembersListActivity activity;

    public ClubMembersOperationCallback(final ClubMembersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isSilent() {
        return false;
    }

    @Override
    public void onResult(final Object result) {
        final IOperationResult operationResult = (IOperationResult) result;
        // A callback built with a null activity does nothing on result.
        if (activity != null) {
            activity.setRatingMode(false);
        }
    }
}
