package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.renlano.client.android.fragments.UserProfileAwardsListFragment;

/**
 * Pulling the awards list asks for the next page: the fragment's loader starts again from the
 * number of records already shown.
 */
public final class AwardsRefreshListener implements PullToRefreshBase.OnRefreshListener {
    public final UserProfileAwardsListFragment fragment;
    public final int kind;

    public AwardsRefreshListener(UserProfileAwardsListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        if (fragment.appService == null || fragment.getActivity() == null) {
            refreshView.onRefreshComplete();
            return;
        }
        fragment.getLoaderManager().restartLoader(UserProfileAwardsListFragment.loaderId, null, fragment);
    }
}
