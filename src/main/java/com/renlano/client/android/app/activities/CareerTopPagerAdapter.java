/*
 * Pager adapter for exactly two pages, each a FrameLayout hosting a new CareerTopActivity list
 * fragment; pageIds needs an entry for both positions. instantiateItem builds the page, commits a
 * fragment transaction that targets the page's id, and swaps the page into the pager in place of a
 * placeholder. destroyItem leaves pages in place.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import unnamed.BasePagerAdapter;

public final class CareerTopPagerAdapter extends BasePagerAdapter {

    public Context context;
    public FragmentManager fragmentManager;
    public int[] pageIds;

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewPager container, int position) {
        // Pads the pager with placeholder views up to the page count so removeViewAt(position)
        // always finds a child. For example, a first call for position 1 on an empty pager adds
        // two placeholders and then replaces the second.
        while (container.getChildCount() < getCount())
            container.addView(new View(context));

        CareerTopActivity.CareerTopListFragment listFragment = new CareerTopActivity.CareerTopListFragment();
        View pageView = new FrameLayout(context);
        pageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pageView.setId(pageIds[position]);
        pageView.setTag(listFragment);
        fragmentManager.beginTransaction().replace(pageView.getId(), listFragment).commit();
        container.removeViewAt(position);
        container.addView(pageView, position);
        return pageView;
    }

    @Override
    public void destroyItem(ViewPager container, int position, Object object) {
    }
}
