/*
 * Callback whose change handler only reads AppServiceFragment.logLevel and otherwise does nothing.
 */
package com.renlano.client.android.app.activities;

import unnamed.ClubMembersCallback;

public final class EmptyCallback implements ClubMembersCallback {
    @Override
    public void onDataChanged() {
        int logLevel = AppServiceFragment.logLevel;
    }
}
