/*
 * Click handler for a pager tab strip that moves its pager by one page.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTabClickListener implements View.OnClickListener {
    public final int direction;
    public final PagerTabStrip tabStrip;

    public PagerTabClickListener(PagerTabStrip tabStrip, int direction) {
        this.direction = direction;
        this.tabStrip = tabStrip;
    }

    @Override
    public final void onClick(View v) {
        // Direction 0 sets the current item to the pager's f minus one; any other value sets it to
        // f plus one.
        switch (this.direction) {
            case 0: {
                ViewPager pager = this.tabStrip.a;
                pager.setCurrentItem(pager.f - 1);
                break;
            }
            default: {
                ViewPager pager = this.tabStrip.a;
                pager.setCurrentItem(pager.f + 1);
                break;
            }
        }
    }
}
