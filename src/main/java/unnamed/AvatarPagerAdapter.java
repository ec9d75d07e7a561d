/*
 * Serves a list of fragments to a pager: mode 0 holds game feature fragments and any other mode
 * holds banner fragments, which is the type getItem casts to. items must be assigned before any
 * call, because the adapter never creates the list. addItem appends an entry and tells the pager
 * to refresh.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;

import com.renlano.client.android.app.activities.BaseLoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment;
import com.renlano.client.android.fragments.HomeAdsFragment$HomeAdsViewPagerAdapter$BannerFragment;

import java.util.ArrayList;

public final class AvatarPagerAdapter extends PagerAdapterBase {
    public ArrayList items;
    public final int mode;

    public AvatarPagerAdapter(FragmentManager fragmentManager, int i) {
        super(fragmentManager);
        this.mode = i;
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
        case 0:
            break;
        default:
            break;
        }
        return this.items.size();
    }

    @Override
    public final int getItemPosition(Object obj) {
        // Both modes search by identity, not equals. An object not in the list gets -2, the value
        // ViewPager's PagerAdapter uses as POSITION_NONE, so the page is dropped.
        switch (this.mode) {
        case 0:
            for (int i = 0; i < this.items.size(); i++) {
                if (this.items.get(i) == obj) {
                    return i;
                }
            }
            break;
        default:
            for (int i2 = 0; i2 < this.items.size(); i2++) {
                if (this.items.get(i2) == obj) {
                    return i2;
                }
            }
            break;
        }
        return -2;
    }

    @Override
    public final Fragment getItem(int i) {
        switch (this.mode) {
        case 0:
            return (BaseLoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment) this.items.get(i);
        default:
            return (HomeAdsFragment$HomeAdsViewPagerAdapter$BannerFragment) this.items.get(i);
        }
    }

    /**
     * Adds new game feature to list.
     *
     * @param title feature title
     * @param imageResId feature image id
     */
    public void addItem(CharSequence title, int imageResId) {
        // Always creates a game feature fragment, so this fits mode 0; in any other mode getItem
        // would fail its cast on this entry.
        BaseLoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment item =
                new BaseLoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment(0);
        item.title = title;
        item.imageResId = imageResId;
        this.items.add(item);
        notifyDataSetChanged();
    }
}
