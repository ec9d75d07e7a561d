package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Page changes of a pager under the names its listeners use: a page was selected
 * (onLoginCompleted), the scroll state changed (onLoginResult, 0 = idle) and the page scrolled
 * (onFloat, offset first). The ViewPager callbacks are routed to them, so an implementation can be
 * given to anything that takes a ViewPager.OnPageChangeListener.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onLoginCompleted(int position);

    void onLoginResult(int state);

    void onFloat(float positionOffset, int position, int positionOffsetPixels);

    @Override
    default void onPageSelected(int position) {
        onLoginCompleted(position);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        onLoginResult(state);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onFloat(positionOffset, position, positionOffsetPixels);
    }
}
