package unnamed;

import android.view.View;

import com.renlano.client.android.fragments.HomeAdsFragment;

/**
 * The ads service closed the home ads listener: the banners are dropped and the banner area of the
 * lobby is hidden until new banners arrive. Runs on the listener's handler thread.
 */
public final class HomeAdsListenerTask implements Runnable {
    public final HomeAdsListenerStub listener;

    public HomeAdsListenerTask(HomeAdsListenerStub listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AvatarPagerAdapter adapter = listener.adapter;
        if (adapter != null && adapter.items != null) {
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }
        HomeAdsFragment fragment = listener.fragment;
        View view = fragment.getView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
