/*
 * Receives the result of a club news batch operation and disables the activity's holder whatever
 * the result contains; the null check skips this when no activity was given.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.clubs.IOperationResult;

import unnamed.OperationCallback;

public final class ClubNewsOperationCallback implements OperationCallback {

    public final ClubNewsActivity activity;

    public ClubNewsOperationCallback(ClubNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isSilent() {
        return false;
    }

    @Override
    public void onResult(Object result) {
        IOperationResult res = (IOperationResult) result;
        if (activity != null) {
            activity.setHolderEnabled(false);
        }
    }
}
