/*
 * Pager adapter for two rake race pages, or three when threeTabs is set. Each page is a
 * FrameLayout hosting a new RakeRaceListFragment. instantiateItem swaps the page in for a
 * placeholder, and destroyItem leaves pages in place. pageIds needs an entry for every position.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import unnamed.BasePagerAdapter;

public final class RakeRacePagerAdapter extends BasePagerAdapter {

    public Context context;
    public FragmentManager fragmentManager;
    public int[] pageIds;
    public boolean threeTabs;

    @Override
    public int getCount() {
        return (threeTabs ? 3 : 2);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewPager container, int position) {
        // Placeholders fill the pager up to the page count so removeViewAt below always has a
        // child. For example, with three tabs and position 2 on an empty pager, three placeholders
        // are added and the last is replaced.
        while (container.getChildCount() < getCount())
            container.addView(new View(context));

        RakeRaceActivity.RakeRaceListFragment listFragment = new RakeRaceActivity.RakeRaceListFragment();
        // create blank layout for pager item
        FrameLayout pageView = new FrameLayout(context);
        pageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pageView.setId(pageIds[position]);
        pageView.setTag(listFragment);
        // attach fragment to blank layout
        fragmentManager.beginTransaction().replace(pageView.getId(), listFragment).commit();
        // replace the placeholder view at this position with the page layout
        container.removeViewAt(position);
        container.addView(pageView, position);
        return pageView;
    }

    @Override
    public void destroyItem(ViewPager container, int position, Object object) {
    }
}
