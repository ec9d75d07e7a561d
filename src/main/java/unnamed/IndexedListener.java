package unnamed;

import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * Told when a search of a screen's list finishes; kind picks the screen. Kind 1: the friends
 * screen shows the global search header once a search has run, or that it found nobody.
 */
public final class IndexedListener {
    public final int kind;
    public final Object target;

    public IndexedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onSearchFinished(int count) {
        if (kind == 1) {
            BuddiesFragment fragment = (BuddiesFragment) target;
            if (fragment.globalSearchSection != null) {
                fragment.globalSearchSection.setVisibility(View.VISIBLE);
                ((TextView) fragment.globalSearchSection).setText(count > 0 ? R.string.label_global_search
                        : R.string.label_global_search_none);
            }
        }
    }
}
