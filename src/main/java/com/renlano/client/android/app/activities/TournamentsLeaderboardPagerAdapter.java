/*
 * Pager adapter for the tournament leaderboard with exactly two pages, each a FrameLayout hosting
 * a new TournamentsLeaderboardListFragment. instantiateItem builds the frame, gives it the id from
 * pageIds for its position, tags it with its fragment and adds the fragment into it. destroyItem
 * reads the fragment back from that tag, removes it and drops the view.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import unnamed.BasePagerAdapter;

public final class TournamentsLeaderboardPagerAdapter extends BasePagerAdapter {

    public Context context;
    public FragmentManager fragmentManager;
    /**
     * Must hold at least two ids, one per position, and each id becomes the container the list
     * fragment is added to.
     */
    public int[] pageIds;
    public TournamentsLeaderboardActivity.TournamentsLeaderboardFragment leaderboardFragment;

    @Override
    public void destroyItem(final ViewPager container, final int position, final Object object) {
        final View v = (View)object;
        final Fragment fragment = (Fragment)v.getTag();
        fragmentManager.beginTransaction().remove(fragment).commit();
        container.removeView(v);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object instantiateItem(final ViewPager container, final int position) {
        // Pads the pager with placeholder views so that removeViewAt(position) below always has a
        // child to replace at position 0 or 1.
        while (container.getChildCount() < 2)
            container.addView(new View(context));

        final TournamentsLeaderboardActivity.TournamentsLeaderboardListFragment listFragment =
                new TournamentsLeaderboardActivity.TournamentsLeaderboardListFragment();
        listFragment.parentFragment = leaderboardFragment;
        if (listFragment.listView != null)
            listFragment.listView.setOnRefreshListener(listFragment.parentFragment);
        final FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        layout.setId(pageIds[position]);
        // The tag is how destroyItem later finds which fragment to remove.
        layout.setTag(listFragment);
        // The frame's id is set before the transaction because the fragment is added into the view
        // with that id; commit is asynchronous, so the fragment's view appears later.
        fragmentManager.beginTransaction().add(layout.getId(), listFragment).commit();
        container.removeViewAt(position);
        container.addView(layout, position);
        return layout;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // instantiateItem returns the page view itself, so the match is by identity.
        return view == object;
    }
}
