/*
 * Runnable that moves the rake race fragment to its first page, index 0, each time it runs.
 */
package com.renlano.client.android.app.activities;

public final class RakeRaceStartRunnable implements Runnable {
    public final RakeRaceActivity.RakeRaceFragment fragment;

    public RakeRaceStartRunnable(RakeRaceActivity.RakeRaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setCurrentPage(0);
    }
}
