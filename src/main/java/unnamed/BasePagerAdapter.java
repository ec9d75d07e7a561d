package unnamed;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Base of the pager adapters whose pages are views added to the ViewPager itself: subclasses
 * build and remove a page with the pager in hand.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    public abstract Object instantiateItem(ViewPager container, int position);

    public abstract void destroyItem(ViewPager container, int position, Object object);

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((ViewPager) container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem((ViewPager) container, position, object);
    }
}
