/*
 * Silent callback for a cash tables refresh that marks the fragment loaded the first time a result
 * equal to Boolean.TRUE arrives. False, null or any other result leaves the flag unchanged.
 */
package com.renlano.client.android.app.activities;

import unnamed.OperationCallback;

public final class CashTablesRefreshCallback implements OperationCallback {
    public final CashTablesListActivity.CashTablesListFragment fragment;

    public CashTablesRefreshCallback(CashTablesListActivity.CashTablesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isSilent() {
        int logLevel = AppServiceFragment.logLevel;
        return true;
    }

    @Override
    public void onResult(Object result) {
        if (Boolean.TRUE.equals(result) && !fragment.loaded) {
            fragment.loaded = true;
        }
    }
}
