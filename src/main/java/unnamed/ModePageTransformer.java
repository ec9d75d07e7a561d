package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transition of a ViewPager chosen by mode. Mode 4: the pages stay in place and cross-fade.
 * Any other mode leaves the default slide.
 */
public final class ModePageTransformer implements ViewPager.PageTransformer {

    public final int mode;

    public ModePageTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public void transformPage(View page, float position) {
        switch (mode) {
            case 4: {
                if (position <= -1f || position >= 1f) {
                    page.setAlpha(0f);
                    page.setTranslationX(0f);
                } else {
                    // cancel the slide so the page stays put while it fades
                    page.setTranslationX(page.getWidth() * -position);
                    page.setAlpha(1f - Math.abs(position));
                }
                return;
            }
            default:
                page.setAlpha(1f);
                page.setTranslationX(0f);
        }
    }
}
