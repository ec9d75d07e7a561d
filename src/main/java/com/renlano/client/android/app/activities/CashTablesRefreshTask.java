package com.renlano.client.android.app.activities;

import unnamed.TaskRunnable;

/**
 * Task that asks the fragment for its table list once ready.
 */
public final class CashTablesRefreshTask extends TaskRunnable {
    public final CashTablesListActivity.CashTablesListFragment fragment;

    public CashTablesRefreshTask(CashTablesListActivity.CashTablesListFragment fragment) {
        // Passes 0 to the base task together with the fragment.
        super(fragment, 0);
        this.fragment = fragment;
    }

    @Override
    public void onReady() {
        int logLevel = AppServiceFragment.logLevel;
        fragment.loadTables();
    }

    /** Not run: this task is of kind 0 only. */
    @Override
    public void performWork() {
    }

    /** Not run: this task is of kind 0 only. */
    @Override
    public void runLocked() {
    }
}
