/*
 * Callback of the same kind: onDataChanged reads the log level and changes nothing.
 */
package com.renlano.client.android.app.activities;

import unnamed.ClubMembersCallback;

public final class EmptyCallbackSecondary implements ClubMembersCallback {
    @Override
    public void onDataChanged() {
        int logLevel = AppServiceFragment.logLevel;
    }
}
