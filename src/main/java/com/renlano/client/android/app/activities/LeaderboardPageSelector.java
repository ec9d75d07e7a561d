/*
 * Runnable that moves the leaderboard fragment's view pager to page 1, the second of the pager
 * adapter's two pages, without the scroll animation.
 */
package com.renlano.client.android.app.activities;

public final class LeaderboardPageSelector implements Runnable {

    public final TournamentsLeaderboardActivity.TournamentsLeaderboardFragment fragment;

    public LeaderboardPageSelector(final TournamentsLeaderboardActivity.TournamentsLeaderboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.viewPager.setCurrentItem(1, false);
    }
}
